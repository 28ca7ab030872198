// Stands in for Play services' Status, which PendingStatusListener receives.
package com.google.android.gms.common.api;

public final class Status {
}
