package app.main;

import java.util.Iterator;

public abstract class AbstractScopedFragment extends BaseFragment implements TaskScope {
   public final TaskScope $$delegate_0;

   @Override
   public ScopeContext getScope() {
      return this.$$delegate_0.getScope();
   }

   public AbstractScopedFragment() {
      this.$$delegate_0 = ActionDispatcher.newScope();
   }

   @Override
   public void onStop() {
      // Only the direct children of the scope's task are cancelled, with no cause. The task itself
      // is left running, and nothing happens when the scope has no task.
      BackgroundTask task = this.getScope().get(BackgroundTaskKey.INSTANCE);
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
