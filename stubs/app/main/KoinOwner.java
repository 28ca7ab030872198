// Stands in for Koin's KoinComponent.
package app.main;

public interface KoinOwner {
    KoinContainer getKoin();
}
