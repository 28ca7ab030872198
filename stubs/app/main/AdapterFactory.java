// Stands in for Gson's TypeAdapterFactory (renamed into app.main); null means the type is not handled.
package app.main;

public interface AdapterFactory {
    <T> ValueAdapter<T> create(AdapterRegistry context, TypeDescriptor<T> typeToken);
}
