// Stands in for Koin's Qualifier; every lookup here is by type alone.
package app.main;

public final class InstanceQualifier {
}
