// Stands in for a Play services marker type that API keys are built with; it carries nothing.
package com.google.android.gms.common.api.internal;

public final class AccessMarker {
}
