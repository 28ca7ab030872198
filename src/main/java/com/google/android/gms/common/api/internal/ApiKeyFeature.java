/*
 * Pairs an API client key with a Feature as a value object: both fields are final and set once,
 * and instances compare and hash by those two fields alone.
 */
package com.google.android.gms.common.api.internal;

import app.ApiClient;
import app.main.Feature;
import app.main.ToStringHelper;
import app.main.ValueUtils;

import java.util.Arrays;

public final class ApiKeyFeature {
	public final ApiClient<?> key;
	public final Feature feature;

	/**
	 * The third argument is never stored, so it has no part in equality, hashing or the string
	 * form.
	 */
	public ApiKeyFeature(ApiClient key, Feature feature, AccessMarker marker) {
		this.key = key;
		this.feature = feature;
	}

	@Override
	public final boolean equals(Object object) {
		if (object != null && object instanceof ApiKeyFeature) {
			ApiKeyFeature that = (ApiKeyFeature) object;
			// Two keys are equal only when both the key and the feature match.
			return ValueUtils.areEqual(this.key, that.key) && ValueUtils.areEqual(this.feature, that.feature);
		}

		return false;
	}

	/**
	 * Arrays.hashCode accepts null elements, so a null key or feature still hashes.
	 */
	@Override
	public final int hashCode() {
		// Hashes exactly the two fields that equals compares, so equal keys always produce equal
		// hash codes.
		return Arrays.hashCode(new Object[] { this.key, this.feature });
	}

	@Override
	public final String toString() {
		// ToStringHelper is given this object and then each field by name, key first and feature
		// second.
		ToStringHelper toStringHelper = new ToStringHelper(this, null);
		toStringHelper.add("key", this.key);
		toStringHelper.add("feature", this.feature);
		return toStringHelper.toString();
	}
}
