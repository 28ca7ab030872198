// Stands in for Play services' ConnectionResult (renamed into app): the outcome of a connection attempt.
package app;

public final class ConnectionResult {
}
