// Stands in for Play services' Scope, kept in sets of required and allowed scopes.
package com.google.android.gms.common.api;

public final class Scope {
}
