// Stands in for Play services' runnable that hands a reported failure to the sign-in listener on the manager's handler.
package com.google.android.gms.common.api.internal;

import app.ConnectionResult;

public final class Jt3kHi4m9L3Bb04C0J implements Runnable {
    private final YyF2GlxaO2XtVCx1gb7$oPNozeBR6GLD34nDdpsPabD5du listener;
    private final ConnectionResult result;

    public Jt3kHi4m9L3Bb04C0J(YyF2GlxaO2XtVCx1gb7$oPNozeBR6GLD34nDdpsPabD5du listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.ibDhKtncocZDVxPX47eT(result);
    }
}
