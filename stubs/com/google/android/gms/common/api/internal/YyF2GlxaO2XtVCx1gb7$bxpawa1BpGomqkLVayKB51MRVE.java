// Stands in for Play services' connection to one API: its manager, its client and the failure last reported to it.
package com.google.android.gms.common.api.internal;

import app.ConnectionResult;
import com.google.android.gms.common.api.bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ;

public final class YyF2GlxaO2XtVCx1gb7$bxpawa1BpGomqkLVayKB51MRVE {
    public final YyF2GlxaO2XtVCx1gb7 this$0;
    public final bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ ibDhKtncocZDVxPX47eT;
    public ConnectionResult failure;

    public YyF2GlxaO2XtVCx1gb7$bxpawa1BpGomqkLVayKB51MRVE(YyF2GlxaO2XtVCx1gb7 manager, bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ client) {
        this.this$0 = manager;
        this.ibDhKtncocZDVxPX47eT = client;
    }

    public void SWgAlAT0QP4UE5G4oKnyqvTth(ConnectionResult result, Exception exception) {
        this.failure = result;
    }
}
