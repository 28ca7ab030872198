/*
 * Routes a view name to a presenter, creating each presenter lazily through its initializer the
 * first time that view is requested.
 */
package app.main;

public final class ScreenNavigator implements KoinOwner {
   public final LazyValue agendaPresenter = Lazies.lazy(1, new AgendaPresenterInitializer(this, null, null));
   public final LazyValue searchPresenter = Lazies.lazy(1, new SearchPresenterInitializer(this, null, null));
   public static final ScreenNavigatorCompanion Companion = new ScreenNavigatorCompanion();

   @Override
   public KoinContainer getKoin() {
      return KoinOwnerHelper.get(this);
   }

   public final void navigate(String view) {
      // Only "agenda" and "search" are handled; any other name does nothing, and a presenter whose
      // view is never requested is never created.
      if (ValueUtils.areEqual(view, "agenda")) {
         ((AgendaPresenter)this.agendaPresenter.getValue()).showAgenda();
      } else if (ValueUtils.areEqual(view, "search")) {
         ((SearchPresenter)this.searchPresenter.getValue()).showSearch();
      }
   }

   public ScreenNavigator() {
   }
}
