package com.google.android.gms.common.internal;

/**
 * Has no members; it serves only as the value type of the per-API settings map.
 */
public final class YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7 {
}
