/*
 * Callback the widget host invokes on each registered listener when providers change.
 */
package dralalio.launcher.widget;

public interface ProvidersChangedListener {
    void onProvidersChanged();
}
