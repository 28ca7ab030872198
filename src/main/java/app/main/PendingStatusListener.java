/*
 * A single-method callback that receives a Play services Status annotated as non-null.
 */
package app.main;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface PendingStatusListener {
    void onResult(@RecentlyNonNull Status status);
}
