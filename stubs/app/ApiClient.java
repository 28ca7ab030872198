// Stands in for Play services' ApiKey (renamed into app): the key a manager keeps its connections by.
package app;

public final class ApiClient<O> {
}
