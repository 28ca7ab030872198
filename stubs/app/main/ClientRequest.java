// Stands in for an HTTP client's request (renamed into app.main); nothing here calls its members.
package app.main;

public class ClientRequest {
}
