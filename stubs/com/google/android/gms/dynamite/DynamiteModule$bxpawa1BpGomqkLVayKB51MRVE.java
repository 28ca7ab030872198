// Stands in for Play services' DynamiteModule.VersionPolicy: picks a module source from its versions.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE {
    DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$bxpawa1BpGomqkLVayKB51MRVE pfZGEIGKnZ88SgUun(Context context, String moduleId, DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$YyF2GlxaO2XtVCx1gb7 versions);
}
