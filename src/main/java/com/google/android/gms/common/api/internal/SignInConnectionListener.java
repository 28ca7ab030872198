/*
 * Routes sign-in connection failures for one API client back to that client's connection.
 * onConnectionFailed only hands the result to the manager's handler. onSignInFailed does the
 * handling: it looks the connection up by key in the manager's map, disconnects its client with a
 * message naming the client class and the result, and then reports the failure to the connection.
 */
package com.google.android.gms.common.api.internal;

import app.ApiClient;
import app.ConnectionResult;
import app.main.OnConnectionFailedListener;
import app.main.SignInClient;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ConnectionFailedCallback;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

public final class SignInConnectionListener implements OnConnectionFailedListener, ConnectionFailedCallback {

	public final GoogleApiManager manager;

	public final Api.Client client;
	/**
	 * The key under which onSignInFailed looks up the connection in the manager's connections map.
	 */
	public final ApiClient<?> key;

	public SignInClient signInClient = null;
	public Set<Scope> scopes = null;
	public boolean eCguTttiYCp3EBGzsx = false;

	public SignInConnectionListener(GoogleApiManager manager, Api.Client client, ApiClient key) {
		this.manager = manager;
		this.client = client;
		this.key = key;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		// The result is not handled on the calling thread; it is posted to the manager's handler
		// and processed there.
		this.manager.handler.post(new SignInFailedRunnable(this, result));
	}

	public final void onSignInFailed(ConnectionResult result) {
		// If no connection is registered for this client, the failure is dropped without any
		// effect.
		ApiConnection connection = this.manager.connections.get(this.key);

		if (connection != null) {
			// Asserts that the call runs on the thread of the connection manager's handler before
			// the client is touched.
			Preconditions.checkHandlerThread(connection.manager.handler);
			String connectionClass = connection.client.getClass().getName();
			// String.valueOf turns a null result into the text "null" rather than throwing; e.g. a
			// 10-character class name and a 20-character result give a builder capacity of 55.
			String resultStr = String.valueOf(result);

			// Capacity 25 covers the fixed text: "onSignInFailed for " is 19 characters and " with
			// " is 6.
			connection.client.disconnect(new StringBuilder(25 + connectionClass.length() + resultStr.length()).append("onSignInFailed for ").append(connectionClass).append(" with ").append(resultStr).toString());
			// The client is handed the message first, and only then is the failure reported to the
			// connection, with no exception attached.
			connection.onConnectionFailed(result, null);
		}
	}
}
