/*
 * Builds an explicit launcher intent for the tapped app and gives it the tapped view's screen
 * bounds. It starts the app with a reveal animation from that view. When no activity matches, it
 * shows a short error toast instead.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/**
 * Starts the app that was tapped, growing it out of the tapped view.
 */
public final class ItemClickHandler {
    public final Context context;

    public ItemClickHandler(Context context) {
        this.context = context;
    }

    public void apply(View view, ActivityInfo app) {
        // The component names both the package and the activity, so the intent reaches exactly the
        // activity that was listed.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app.packageName, app.name));
        IntentHelper.prepareIntent(intent, false, 1);
        intent.setSourceBounds(ViewHelper.getSourceBounds(view));
        try {
            // makeBundle gives null for a view that is null or not laid out, and the start then
            // uses the default animation.
            context.startActivity(intent, AnimationHelper.INSTANCE.makeBundle(view));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
