// Stands in for Play services' SignInOptions (renamed into app.main); only the default is used.
package app.main;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
