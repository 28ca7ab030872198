package com.google.android.gms.common.internal;

import android.accounts.Account;

import androidx.annotation.RecentlyNonNull;

import app.main.ScopeSet;
import app.main.SignInOptions;

import com.google.android.gms.common.api.Scope;

import javax.annotation.Nullable;

public final class YyF2GlxaO2XtVCx1gb7$bxpawa1BpGomqkLVayKB51MRVE {
	@Nullable
	public Account pfZGEIGKnZ88SgUun;
	public ScopeSet<Scope> ibDhKtncocZDVxPX47eT;
	public String nly3zOXoDiUo0s90briy3YQ;
	public String SWgAlAT0QP4UE5G4oKnyqvTth;

	@RecentlyNonNull
	public final YyF2GlxaO2XtVCx1gb7 pfZGEIGKnZ88SgUun() {
		// Builds with no per-API settings, popup gravity 0, no popup view and default sign-in
		// options; the account may still be null.
		return new YyF2GlxaO2XtVCx1gb7(this.pfZGEIGKnZ88SgUun, this.ibDhKtncocZDVxPX47eT, null, 0, null, this.nly3zOXoDiUo0s90briy3YQ, this.SWgAlAT0QP4UE5G4oKnyqvTth, SignInOptions.DEFAULT);
	}
}
