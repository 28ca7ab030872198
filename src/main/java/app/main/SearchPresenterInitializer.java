package app.main;

public final class SearchPresenterInitializer extends ClickFunctionBase implements ValueProducer {
   public final ServiceLocatorComponent outer;

   public SearchPresenterInitializer(ServiceLocatorComponent outer, DependencyQualifier qualifier, ValueProducer parameters) {
      super(0);
      this.outer = outer;
   }

   @Override
   public final Object invoke() {
      ServiceLocatorComponent component = this.outer;
      // Uses the component's own scope if it is scoped, else the root scope. Qualifier and
      // parameters are never stored, so only the type selects the instance.
      return (component instanceof ScopedComponent ? ((ScopedComponent)component).getComponentScope() : component.getKoin().scopeRegistry.rootScope).resolve(ClassReferences.forClass(SearchPresenter.class), null, null);
   }
}
