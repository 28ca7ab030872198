/*
 * Hosts app widgets and ties framework listening to a lifecycle owner it observes. Each view the
 * framework creates is kept in widgetViews by widget id, removed when its id is deleted or the
 * views are cleared, and hidden from lookups when it is a placeholder. Lifecycle events go through
 * setListening to startListening or stopListening, which record the listening flag and tolerate
 * some framework failures. After a successful start, attached placeholders with pending updates
 * are refreshed, and provider changes are passed on to registered listeners.
 */
package dralalio.launcher.widget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;

import app.main.FeatureFlags;
import androidx.lifecycle.LifecycleOwner;
import app.main.PendingUpdate;
import app.main.PlaceholderWidgetView;
import app.main.WidgetHostView;
import app.main.WidgetState;

import java.util.ArrayList;

public final class LauncherAppWidgetHost extends AppWidgetHost implements LifecycleEventObserver {

    /**
     * Maps widget id to host view; onCreateView fills it, and clearViews and deleteAppWidgetId
     * keep it in step with the framework.
     */
    public final SparseArray<WidgetHostView> widgetViews = new SparseArray<>();
    public final ArrayList<ProvidersChangedListener> providersListeners = new ArrayList<>();

    public boolean listening;
    /**
     * Hash of the owner from the latest ON_CREATE, compared at ON_DESTROY to tell whether the
     * owner being destroyed is still the current one.
     */
    public int ownerHash;

    public LauncherAppWidgetHost(Context context) {
        super(context, 4354);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
        // The flag picks which pair of events switches listening: create and destroy when it is
        // off, start and stop when it is on.
        switch (event) {
            case ON_CREATE:
                ownerHash = source.hashCode();
                if (!FeatureFlags.lifecycleOnStart) setListening(true);
                break;
            case ON_START:
                if (FeatureFlags.lifecycleOnStart) setListening(true);
                break;
            case ON_STOP:
                if (FeatureFlags.lifecycleOnStart) setListening(false);
                break;
            case ON_DESTROY:
                if (!FeatureFlags.lifecycleOnStart) setListening(false);
                clearViews();
                if (source.hashCode() != ownerHash) {
                    // A newer owner still uses this host, so keep listening for it.
                    setListening(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearViews() {
        super.clearViews();
        widgetViews.clear();
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        widgetViews.remove(appWidgetId);
    }

    public final void setListening(boolean value) {
        // Skips the call when the flag already matches, so repeated lifecycle events do not start
        // or stop the framework host twice.
        if (listening != value) {
            if (value) {
                startListening();
            } else {
                stopListening();
            }
        }
    }

    @Override
    public AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        final WidgetHostView view = new WidgetHostView(context);
        widgetViews.put(appWidgetId, view);
        return view;
    }

    @Override
    public void onProviderChanged(int appWidgetId, AppWidgetProviderInfo appWidget) {
        super.onProviderChanged(appWidgetId, appWidget);
    }

    @Override
    public void onProvidersChanged() {
        if (!providersListeners.isEmpty()) {
            // Iterates over a copy, so a listener may add or remove listeners during its callback
            // without disturbing the loop.
            for (final ProvidersChangedListener l : new ArrayList<>(providersListeners)) {
                l.onProvidersChanged();
            }
        }
    }

    public final WidgetHostView getWidgetView(int appWidgetId) {
        WidgetHostView hostView = widgetViews.get(appWidgetId);
        // Placeholder entries count as absent, and ids with no entry also yield null.
        if (hostView instanceof PlaceholderWidgetView) {
            return null;
        } else {
            return hostView;
        }
    }

    @Override
    public void startListening() {
        // Set before the framework call, so the flag stays true even when a failure below is
        // swallowed and the method returns early.
        this.listening = true;

        try {
            super.startListening();
        } catch (RuntimeException ex) {
            if (ex.getCause() instanceof TransactionTooLargeException || ex.getCause() instanceof DeadObjectException) {
                // The system could not be reached; skip refreshing the views.
                return;
            } else if (ex instanceof NullPointerException) {
                // Can be thrown by the framework; ignore it.
                return;
            } else {
                throw ex;
            }
        }

        // Reached only after a successful start; a placeholder gets its pending update applied
        // only when it is attached to a window and its state is active.
        for (int i = widgetViews.size() - 1; i >= 0; i--) {
            WidgetHostView view = widgetViews.valueAt(i);
            if (view instanceof PlaceholderWidgetView && view.isAttachedToWindow()) {
                final WidgetState state = view.state;
                if (state != null && state.active) {
                    final PendingUpdate pendingUpdate = state.pendingUpdate;
                    if (pendingUpdate != null) {
                        state.applyUpdate(pendingUpdate);
                    }
                }
            }
        }
    }

    @Override
    public void stopListening() {
        // Cleared before the framework call, so a later setListening(true) still starts the host
        // even if stopping throws.
        this.listening = false;

        try {
            super.stopListening();
        } catch (NullPointerException ignored) {
            // Can be thrown by the framework; ignore it.
        }
    }
}
