// Stands in for Play services' callback through which a connection attempt reports its failure.
package com.google.android.gms.common.internal;

import app.ConnectionResult;

public interface ConnectionFailedCallback {
    void onConnectionFailed(ConnectionResult result);
}
