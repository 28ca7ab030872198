package app.main;

/**
 * Supplies the ProfileStore for a lazy value; the qualifier and function arguments are not kept.
 */
public final class ProfileStoreFactory extends ClickFunctionBase implements NoArgFunction {
    public final KoinOwner owner;

    public ProfileStoreFactory(KoinOwner koinOwner, InstanceQualifier qualifier, NoArgFunction createFunction) {
        super(0);
        this.owner = koinOwner;
    }

    @Override
    public final Object invoke() {
        KoinOwner koinOwner = this.owner;
        // A scope owner resolves from its own scope, anything else from the root scope
        InstanceScope scope = koinOwner instanceof ScopeOwner ? ((ScopeOwner) koinOwner).getScope()
                : koinOwner.getKoin().registry.scope;
        // Resolved by type alone, with no qualifier and no parameters.
        return scope.create(TypeTokens.of(ProfileStore.class), null, null);
    }
}
