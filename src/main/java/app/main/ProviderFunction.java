/*
 * Two-argument function that reads an InstanceScope and a Session, asks the scope for a
 * ProviderSource, and returns it wrapped in a new ProviderHandle.
 */
package app.main;

public final class ProviderFunction extends ClickFunctionBase implements BinaryFunction {

    public static final ProviderFunction instance = new ProviderFunction();

    public ProviderFunction() {
        // Arity 2 matches the two arguments invoke receives.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Either cast throws ClassCastException when an argument has another type.
        InstanceScope scope = (InstanceScope) o;
         Session externalReference = (Session) o1;
        ProviderSource provider = (ProviderSource) scope.create(TypeTokens.of(ProviderSource.class), null, null);
        return new ProviderHandle(provider);
    }
}
