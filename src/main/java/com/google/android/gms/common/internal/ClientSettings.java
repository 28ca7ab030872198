/*
 * Holds what a client is configured with: account, required and allowed scopes, per-API settings,
 * the real client package and class names, and sign-in options. Every field except
 * Xezn88dTRJfLRbVaar8 is final and set once in the constructor, and both scope sets are handed out
 * read-only. Builder collects the account, required scopes and client names and passes them to the
 * constructor with the other arguments fixed.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import app.main.ScopeSet;
import app.main.SignInOptions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
	@Nullable
	public final Account account;
	/**
	 * Never null, since the constructor replaces a null set with an empty one.
	 */
	public final Set<Scope> requiredScopes;
	public final Set<Scope> allowedScopes;
	public final Map<Api<?>, OptionalApiSettings> optionalApiSettings;
	public final String realClientPackageName;
	public final String realClientClassName;
	public final SignInOptions signInOptions;
	/**
	 * Nothing in this class assigns it, so it stays null unless it is set from outside.
	 */
	public Integer Xezn88dTRJfLRbVaar8;

	/**
	 * The popup gravity, popup view and optional settings arguments are never stored.
	 */
	public ClientSettings(@Nullable Account account, @RecentlyNonNull Set requiredScopes, @RecentlyNonNull Map optionalApiSettings,
	               int gravityForPopups, @RecentlyNonNull View viewForPopups, @RecentlyNonNull String realClientPackageName, @RecentlyNonNull String realClientClassName,
	               @RecentlyNonNull SignInOptions signInOptions) {
		this.account = account;
		// A null set of required scopes becomes an empty set, and a non-null one is kept as a
		// read-only view.
		this.requiredScopes = requiredScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requiredScopes);
		// The per-API settings map is always empty, so the loop below never runs and every allowed
		// scope is a required scope.
		this.optionalApiSettings = Collections.emptyMap();
		this.realClientPackageName = realClientPackageName;
		this.realClientClassName = realClientClassName;
		this.signInOptions = signInOptions;

		// Allowed scopes are a snapshot copied here, while requiredScopes stays a view of the
		// caller's set, so later changes to that set show in requiredScopes but not in
		// allowedScopes.
		HashSet<Scope> allowedScopes = new HashSet<Scope>(this.requiredScopes);

		for (OptionalApiSettings settings : this.optionalApiSettings.values()) {
			Objects.requireNonNull(settings);
			allowedScopes.addAll(null);
		}

		// Callers get a read-only copy of the allowed scopes.
		this.allowedScopes = Collections.unmodifiableSet(allowedScopes);
	}

	/**
	 * Has no members; it serves only as the value type of the per-API settings map.
	 */
	public static final class OptionalApiSettings {
	}

	/**
	 * Fields are public and set directly; build passes them as they are, so names left unset stay
	 * null and unset required scopes become an empty set.
	 */
	public static final class Builder {
		@Nullable
		public Account account;
		public ScopeSet<Scope> requiredScopes;
		public String realClientPackageName;
		public String realClientClassName;

		@RecentlyNonNull
		public final ClientSettings build() {
			// Builds with no per-API settings, popup gravity 0, no popup view and default sign-in
			// options; the account may still be null.
			return new ClientSettings(this.account, this.requiredScopes, null, 0, null, this.realClientPackageName, this.realClientClassName, SignInOptions.DEFAULT);
		}
	}
}
