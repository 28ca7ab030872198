// Stands in for an HTTP client's call (renamed into app.main); nothing here calls its members.
package app.main;

public interface ServiceClient {
}
