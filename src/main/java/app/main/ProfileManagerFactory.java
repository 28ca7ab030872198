package app.main;

/**
 * Supplies the ProfileManager for a lazy value; the qualifier and function arguments are not kept.
 */
public final class ProfileManagerFactory extends ClickFunctionBase implements NoArgFunction {
    public final KoinOwner owner;

    public ProfileManagerFactory(KoinOwner koinOwner, InstanceQualifier qualifier, NoArgFunction createFunction) {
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
        return scope.create(TypeTokens.of(ProfileManager.class), null, null);
    }
}
