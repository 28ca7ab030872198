// Stands in for Play services' Preconditions: the handler-thread check.
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.Looper;

public final class DRx0BV36ac5ptyyYRRubKzYS25BQ {

    public static void nly3zOXoDiUo0s90briy3YQ(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
