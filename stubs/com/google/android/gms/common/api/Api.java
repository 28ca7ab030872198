// Stands in for Play services' Api, the key of a client's per-API settings, and its Client.
package com.google.android.gms.common.api;

public final class Api<O> {

    /**
     * A client that takes the message it is disconnected with.
     */
    public interface Client {
        void disconnect(String reason);
    }
}
