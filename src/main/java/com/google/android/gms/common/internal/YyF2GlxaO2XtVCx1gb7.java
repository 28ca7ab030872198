package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import app.main.SignInOptions;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public final class YyF2GlxaO2XtVCx1gb7 {
	@Nullable
	public final Account pfZGEIGKnZ88SgUun;
	public final Set<Scope> ibDhKtncocZDVxPX47eT;
	public final Set<Scope> nly3zOXoDiUo0s90briy3YQ;
	public final Map<com.google.android.gms.common.api.bxpawa1BpGomqkLVayKB51MRVE<?>, YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7> SWgAlAT0QP4UE5G4oKnyqvTth;
	public final String eCguTttiYCp3EBGzsx;
	public final String QG8GoQMZxljW9HKU;
	public final SignInOptions Gi8wTwT00vzfULLlx9ricS;
	public Integer Xezn88dTRJfLRbVaar8;

	/**
	 * The popup gravity, popup view and optional settings arguments are never stored.
	 */
	public YyF2GlxaO2XtVCx1gb7(@Nullable Account account, @RecentlyNonNull Set requiredScopes, @RecentlyNonNull Map optionalApiSettings,
	               int gravityForPopups, @RecentlyNonNull View viewForPopups, @RecentlyNonNull String realClientPackageName, @RecentlyNonNull String realClientClassName,
	               @RecentlyNonNull SignInOptions signInOptions) {
		this.pfZGEIGKnZ88SgUun = account;
		// A null set of required scopes becomes an empty set, and a non-null one is kept as a
		// read-only view.
		this.ibDhKtncocZDVxPX47eT = requiredScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requiredScopes);
		// The per-API settings map is always empty, so the loop below never runs and every allowed
		// scope is a required scope.
		this.SWgAlAT0QP4UE5G4oKnyqvTth = Collections.emptyMap();
		this.eCguTttiYCp3EBGzsx = realClientPackageName;
		this.QG8GoQMZxljW9HKU = realClientClassName;
		this.Gi8wTwT00vzfULLlx9ricS = signInOptions;

		HashSet<Scope> allowedScopes = new HashSet<Scope>(this.ibDhKtncocZDVxPX47eT);

		for (YyF2GlxaO2XtVCx1gb7$YyF2GlxaO2XtVCx1gb7 settings : this.SWgAlAT0QP4UE5G4oKnyqvTth.values()) {
			Objects.requireNonNull(settings);
			allowedScopes.addAll(null);
		}

		// Callers get a read-only copy of the allowed scopes.
		this.nly3zOXoDiUo0s90briy3YQ = Collections.unmodifiableSet(allowedScopes);
	}
}
