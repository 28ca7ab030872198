// Stands in for an HTTP client's call factory (renamed into app.main): a call for a request.
package app.main;

public interface ServiceClient$Factory {
    ServiceClient get(ClientRequest request);
}
