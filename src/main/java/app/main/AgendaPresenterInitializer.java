package app.main;

public final class AgendaPresenterInitializer extends ClickFunctionBase implements ValueProducer {
   public final ServiceLocatorComponent outer;

   public AgendaPresenterInitializer(ServiceLocatorComponent outer, DependencyQualifier qualifier, ValueProducer parameters) {
      super(0);
      this.outer = outer;
   }

   @Override
   public final Object invoke() {
      ServiceLocatorComponent component = this.outer;
      // Resolves from the component's own scope when it has one, otherwise from the root scope.
      // The qualifier and parameters are dropped, so lookup is by type alone.
      return (component instanceof ScopedComponent ? ((ScopedComponent)component).getComponentScope() : component.getKoin().scopeRegistry.rootScope).resolve(ClassReferences.forClass(AgendaPresenter.class), null, null);
   }
}
