/*
 * Lazy initializer that resolves a SearchPresenter from the outer owner's scope each time it is
 * invoked.
 */
package app.main;

public final class SearchPresenterInitializer extends ClickFunctionBase implements NoArgFunction {
   public final KoinOwner outer;

   public SearchPresenterInitializer(KoinOwner outer, InstanceQualifier qualifier, NoArgFunction parameters) {
      super(0);
      this.outer = outer;
   }

   @Override
   public final Object invoke() {
      KoinOwner component = this.outer;
      // Owners that are ScopeOwner supply their own scope; any other owner falls back to the
      // container registry's root scope.
      return (component instanceof ScopeOwner ? ((ScopeOwner)component).getScope() : component.getKoin().registry.scope).create(TypeTokens.of(SearchPresenter.class), null, null);
   }
}
