// Stands in for Play services' OnConnectionFailedListener (renamed into app.main).
package app.main;

import app.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
