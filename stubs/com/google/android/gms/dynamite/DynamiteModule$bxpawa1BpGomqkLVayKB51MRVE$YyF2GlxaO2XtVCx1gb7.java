// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions: reads a module's local and remote versions.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$YyF2GlxaO2XtVCx1gb7 {
    int ibDhKtncocZDVxPX47eT(Context context, String moduleId);

    int pfZGEIGKnZ88SgUun(Context context, String moduleId, boolean forceStaging);
}
