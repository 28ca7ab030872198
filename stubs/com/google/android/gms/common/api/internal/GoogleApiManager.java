// Stands in for Play services' API manager: the handler its work runs on and its connections by API key.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import app.ApiClient;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleApiManager {
    public final Handler handler;
    public final Map<ApiClient<?>, ApiConnection> connections = new ConcurrentHashMap<>();

    public GoogleApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
