// Stands in for the Kotlin runtime's SuspendLambda: a block the dispatcher starts with its completion.
package app.main;

public abstract class SuspendTask extends ClickFunctionBase implements TaskContinuation {
    public final TaskContinuation completion;

    public SuspendTask(int arity, TaskContinuation completion) {
        super(arity);
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public TaskContinuation create(Object value, TaskContinuation completion) {
        throw new UnsupportedOperationException("create(Object, TaskContinuation) has not been overridden");
    }
}
