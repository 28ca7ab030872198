// Stands in for kotlinx.coroutines' Job: a task with a parent, children and cancellation.
package app.main;

import java.util.ArrayList;
import java.util.List;

public class BackgroundTask implements TaskScope, TaskContinuation {
    public final BackgroundTask parent;
    private final List<BackgroundTask> children = new ArrayList<>();
    public boolean cancelled;
    public boolean completed;

    public BackgroundTask(BackgroundTask parent) {
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    @Override
    public ScopeContext getScope() {
        return new ScopeContext(this);
    }

    /**
     * The children that have not completed yet, as a copy that may be walked while they end.
     */
    public List<BackgroundTask> getChildren() {
        return new ArrayList<>(children);
    }

    public boolean isActive() {
        return !cancelled && !completed;
    }

    /**
     * Cancels this task and its children; a block that has not started yet never runs.
     */
    public void cancel(Throwable cause) {
        if (!isActive()) {
            return;
        }
        cancelled = true;
        for (BackgroundTask child : getChildren()) {
            child.cancel(cause);
        }
        complete();
    }

    /**
     * Completes as soon as the block returns, even with children still running, and a throw never
     * cancels the parent, both unlike kotlinx Job.
     */
    public void run(BinaryFunction block) {
        if (!isActive()) {
            return;
        }
        try {
            block.invoke(this, this);
        } finally {
            complete();
        }
    }

    private void complete() {
        completed = true;
        if (parent != null) {
            parent.children.remove(this);
        }
    }
}
