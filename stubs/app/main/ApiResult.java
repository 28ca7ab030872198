// Stands in for Play services' Result (renamed into app.main); nothing here calls its members.
package app.main;

public interface ApiResult {
}
