package com.google.android.gms.dynamite;

import android.content.Context;

public final class YyF2GlxaO2XtVCx1gb7 implements DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE {

	@Override
	public final DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$bxpawa1BpGomqkLVayKB51MRVE pfZGEIGKnZ88SgUun(Context context, String moduleId, DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$YyF2GlxaO2XtVCx1gb7 classLoaderSelector) {
		DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$bxpawa1BpGomqkLVayKB51MRVE loader = new DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$bxpawa1BpGomqkLVayKB51MRVE();
		// Both versions must be read before the choice below, which compares them.
		loader.pfZGEIGKnZ88SgUun = classLoaderSelector.ibDhKtncocZDVxPX47eT(context, moduleId);
		loader.ibDhKtncocZDVxPX47eT = classLoaderSelector.pfZGEIGKnZ88SgUun(context, moduleId, true);

		int localVersion = loader.pfZGEIGKnZ88SgUun;
		int remoteVersion = loader.ibDhKtncocZDVxPX47eT;

		// 0 when neither version exists, 1 when the remote one is at least as new, -1 otherwise
		if (localVersion == 0 && remoteVersion == 0) {
			loader.nly3zOXoDiUo0s90briy3YQ = 0;
		} else if (remoteVersion >= localVersion) {
			// Ties go to the remote module: for example, local 3 and remote 3 give 1, while local
			// 4 and remote 3 give -1.
			loader.nly3zOXoDiUo0s90briy3YQ = 1;
		} else {
			loader.nly3zOXoDiUo0s90briy3YQ = -1;
		}

		return loader;
	}
}
