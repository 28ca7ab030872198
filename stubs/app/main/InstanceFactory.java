// Stands in for Gson's ObjectConstructor (renamed into app.main).
package app.main;

public interface InstanceFactory<T> {
    T construct();
}
