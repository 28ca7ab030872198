// Stands in for AndroidX's ViewModelProvider.Factory (renamed into app.main).
package app.main;

public interface ModelFactory {
    <T extends Product> T create(Class<T> modelClass);
}
