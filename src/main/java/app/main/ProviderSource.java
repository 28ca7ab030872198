/*
 * Holds the content resolver. The agenda task queries calendar instances through it.
 */
package app.main;

import android.content.ContentResolver;

/**
 * The content providers the launcher reads, such as the calendar.
 */
public final class ProviderSource {
    public final ContentResolver resolver;

    public ProviderSource(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
