// Stands in for Play services' runnable that hands a reported failure to the sign-in listener on the manager's handler.
package com.google.android.gms.common.api.internal;

import app.ConnectionResult;

public final class SignInFailedRunnable implements Runnable {
    private final SignInConnectionListener listener;
    private final ConnectionResult result;

    public SignInFailedRunnable(SignInConnectionListener listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onSignInFailed(result);
    }
}
