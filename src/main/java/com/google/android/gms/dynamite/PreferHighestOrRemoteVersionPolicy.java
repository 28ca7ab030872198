/*
 * Chooses between a module's local and remote versions, reading the remote one with true as the
 * third argument, and returns both versions together with the selection.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferHighestOrRemoteVersionPolicy implements DynamiteModule.VersionPolicy {

	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
		// Both versions must be read before the choice below, which compares them.
		result.localVersion = versions.getLocalVersion(context, moduleId);
		result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);

		// 0 when neither version exists, 1 when the remote one is at least as new, -1 otherwise
		if (result.localVersion == 0 && result.remoteVersion == 0) {
			// e.g. local 0 and remote 5 give 1, while local 2 and remote 0 fall through to the -1
			// branch below.
			result.selection = 0;
		} else if (result.remoteVersion >= result.localVersion) {
			// Ties go to the remote module: for example, local 3 and remote 3 give 1, while local
			// 4 and remote 3 give -1.
			result.selection = 1;
		} else {
			result.selection = -1;
		}

		return result;
	}
}
