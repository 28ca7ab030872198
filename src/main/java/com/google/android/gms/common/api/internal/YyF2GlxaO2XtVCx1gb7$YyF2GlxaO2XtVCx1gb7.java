package com.google.android.gms.common.api.internal;

import app.ApiClient;
import app.main.Feature;
import app.main.ToStringHelper;
import app.main.ValueUtils;

import java.util.Arrays;

public final class YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7 {
	public final ApiClient<?> pfZGEIGKnZ88SgUun;
	public final Feature ibDhKtncocZDVxPX47eT;

	/**
	 * The third argument is never stored, so it has no part in equality, hashing or the string
	 * form.
	 */
	public YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7(ApiClient client, Feature feature, mTNHBPBqwNakccj marker) {
		this.pfZGEIGKnZ88SgUun = client;
		this.ibDhKtncocZDVxPX47eT = feature;
	}

	@Override
	public final boolean equals(Object object) {
		if (object != null && object instanceof YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7) {
			YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7 that = (YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7) object;
			// Two keys are equal only when both the client and the feature match.
			return (ValueUtils.areEqual(this.pfZGEIGKnZ88SgUun, that.pfZGEIGKnZ88SgUun)) && (ValueUtils.areEqual(this.ibDhKtncocZDVxPX47eT, that.ibDhKtncocZDVxPX47eT));
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes exactly the two fields that equals compares, so equal keys always produce equal
		// hash codes.
		return Arrays.hashCode(new Object[] { this.pfZGEIGKnZ88SgUun, this.ibDhKtncocZDVxPX47eT });
	}

	@Override
	public final String toString() {
		ToStringHelper toStringHelper = new ToStringHelper(this, null);
		toStringHelper.add("key", this.pfZGEIGKnZ88SgUun);
		toStringHelper.add("feature", this.ibDhKtncocZDVxPX47eT);
		return toStringHelper.toString();
	}
}
