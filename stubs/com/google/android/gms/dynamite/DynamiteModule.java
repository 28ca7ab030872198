// Stands in for Play services' DynamiteModule.VersionPolicy: picks a module source from its versions.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {

    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String moduleId, IVersions versions);

        /**
         * Reads a module's local and remote versions.
         */
        interface IVersions {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
        }

        /**
         * Local and remote versions and the choice.
         */
        final class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }
    }
}
