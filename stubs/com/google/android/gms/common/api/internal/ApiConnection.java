// Stands in for Play services' connection to one API: its manager, its client and the failure last reported to it.
package com.google.android.gms.common.api.internal;

import app.ConnectionResult;
import com.google.android.gms.common.api.Api;

public final class ApiConnection {
    public final GoogleApiManager manager;
    public final Api.Client client;
    public ConnectionResult failure;

    public ApiConnection(GoogleApiManager manager, Api.Client client) {
        this.manager = manager;
        this.client = client;
    }

    public void onConnectionFailed(ConnectionResult result, Exception exception) {
        this.failure = result;
    }
}
