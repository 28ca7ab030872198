// Stands in for the preference library's table of row types (renamed into app.main); nothing is read from it here.
package app.main;

public final class PreferenceTypes<T> {
}
