// Stands in for Play services' Api.Client: a client that takes the message it is disconnected with.
package com.google.android.gms.common.api;

public interface bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ {
    void SWgAlAT0QP4UE5G4oKnyqvTth(String message);
}
