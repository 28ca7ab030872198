// Stands in for an HTTP client's call (renamed into app.main) and its call factory; nothing here calls
// the call's members.
package app.main;

public interface ServiceClient {

    /**
     * Makes a call for a request.
     */
    interface Factory {
        ServiceClient get(ClientRequest request);
    }
}
