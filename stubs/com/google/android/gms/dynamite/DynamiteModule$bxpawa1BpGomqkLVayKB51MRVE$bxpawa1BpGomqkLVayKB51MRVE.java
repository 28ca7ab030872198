// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult: local and remote versions and the choice.
package com.google.android.gms.dynamite;

public final class DynamiteModule$bxpawa1BpGomqkLVayKB51MRVE$bxpawa1BpGomqkLVayKB51MRVE {
    public int pfZGEIGKnZ88SgUun;
    public int ibDhKtncocZDVxPX47eT;
    public int nly3zOXoDiUo0s90briy3YQ;
}
