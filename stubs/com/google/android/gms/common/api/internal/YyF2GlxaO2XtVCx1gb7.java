// Stands in for Play services' API manager: the handler its work runs on and its connections by API key.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import app.ApiClient;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class YyF2GlxaO2XtVCx1gb7 {
    public final Handler uE5aRXUDFpIx7m9YWAYqX;
    public final Map<ApiClient<?>, YyF2GlxaO2XtVCx1gb7$bxpawa1BpGomqkLVayKB51MRVE> PMUggnjtddy478PFwB1I3v5x9BpIC = new ConcurrentHashMap<>();

    public YyF2GlxaO2XtVCx1gb7(Looper looper) {
        this.uE5aRXUDFpIx7m9YWAYqX = new Handler(looper);
    }
}
