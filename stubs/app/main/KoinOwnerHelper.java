// Stands in for Koin's KoinComponent default getKoin(): the container the start set going.
package app.main;

public final class KoinOwnerHelper {

    public static KoinContainer get(KoinOwner owner) {
        KoinContainer container = KoinContainer.started;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return container;
    }
}
