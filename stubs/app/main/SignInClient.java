// Stands in for Play services' sign-in client (renamed into app.main); nothing here calls its members.
package app.main;

public interface SignInClient {
}
