package app.main;

public final class ScreenNavigator implements ServiceLocatorComponent {
   /**
    * Each presenter is resolved only on the first navigation to its view, so a view never opened
    * never resolves its presenter.
    */
   public final LazyValue agendaPresenter$delegate = Lazies.create(1, new AgendaPresenterInitializer(this, null, null));
   public final LazyValue searchPresenter$delegate = Lazies.create(1, new SearchPresenterInitializer(this, null, null));
   public static final ScreenNavigatorCompanion Companion = new ScreenNavigatorCompanion();

   @Override
   public ServiceLocator getKoin() {
      return ServiceLocatorComponentDefaults.getKoin(this);
   }

   public final void navigate(String view) {
      // Any view name other than these two is ignored.
      if (ObjectChecks.areEqual(view, "agenda")) {
         ((AgendaPresenter)this.agendaPresenter$delegate.getValue()).showAgenda();
      } else if (ObjectChecks.areEqual(view, "search")) {
         ((SearchPresenter)this.searchPresenter$delegate.getValue()).showSearch();
      }
   }

   public ScreenNavigator() {
   }
}
