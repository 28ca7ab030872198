// Stands in for Play services' Api, the key of a client's per-API settings.
package com.google.android.gms.common.api;

public final class bxpawa1BpGomqkLVayKB51MRVE<O> {
}
