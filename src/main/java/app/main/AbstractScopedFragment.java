/*
 * Fragment base that owns a task scope created at construction and, when stopped, cancels every
 * child of the scope's background task before running the superclass stop logic.
 */
package app.main;

import java.util.Iterator;

public abstract class AbstractScopedFragment extends BaseFragment implements TaskScope {
   public final TaskScope scope;

   @Override
   public ScopeContext getScope() {
      return this.scope.getScope();
   }

   public AbstractScopedFragment() {
      this.scope = ActionDispatcher.newScope();
   }

   @Override
   public void onStop() {
      BackgroundTask task = this.getScope().get(BackgroundTaskKey.INSTANCE);
      // A scope without a background task skips cancellation entirely.
      if (task != null) {
         Iterator<BackgroundTask> iterator = task.getChildren().iterator();

         while(iterator.hasNext()) {
            BackgroundTask child = iterator.next();
            child.cancel(null);
         }
      }

      super.onStop();
   }
}
