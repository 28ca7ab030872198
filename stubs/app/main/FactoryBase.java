// Stands in for AndroidX's ViewModelProvider.OnRequeryFactory (renamed into app.main), the base of keyed factories.
package app.main;

public abstract class FactoryBase {
}
