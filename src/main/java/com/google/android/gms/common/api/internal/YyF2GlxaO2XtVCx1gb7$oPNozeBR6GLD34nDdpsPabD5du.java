package com.google.android.gms.common.api.internal;

import app.ApiClient;
import app.ConnectionResult;
import app.main.OnConnectionFailedListener;
import app.main.SignInClient;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ;
import com.google.android.gms.common.internal.bxpawa1BpGomqkLVayKB51MRVE$oPNozeBR6GLD34nDdpsPabD5du;

import java.util.Set;

public final class YyF2GlxaO2XtVCx1gb7$oPNozeBR6GLD34nDdpsPabD5du implements OnConnectionFailedListener, bxpawa1BpGomqkLVayKB51MRVE$oPNozeBR6GLD34nDdpsPabD5du {

	public final YyF2GlxaO2XtVCx1gb7 val$QG8GoQMZxljW9HKU;

	public final bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ pfZGEIGKnZ88SgUun;
	public final ApiClient<?> ibDhKtncocZDVxPX47eT;

	public SignInClient nly3zOXoDiUo0s90briy3YQ = null;
	public Set<Scope> SWgAlAT0QP4UE5G4oKnyqvTth = null;
	public boolean eCguTttiYCp3EBGzsx = false;

	public YyF2GlxaO2XtVCx1gb7$oPNozeBR6GLD34nDdpsPabD5du(YyF2GlxaO2XtVCx1gb7 manager, bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ apiKey, ApiClient apiClient) {
		this.val$QG8GoQMZxljW9HKU = manager;
		this.pfZGEIGKnZ88SgUun = apiKey;
		this.ibDhKtncocZDVxPX47eT = apiClient;
	}

	@Override
	public final void pfZGEIGKnZ88SgUun(ConnectionResult result) {
		// The result is not handled on the calling thread; it is posted to the manager's handler
		// and processed there.
		this.val$QG8GoQMZxljW9HKU.uE5aRXUDFpIx7m9YWAYqX.post(new Jt3kHi4m9L3Bb04C0J(this, result));
	}

	public final void ibDhKtncocZDVxPX47eT(ConnectionResult result) {
		// If no connection is registered for this client, the failure is dropped without any
		// effect.
		YyF2GlxaO2XtVCx1gb7$bxpawa1BpGomqkLVayKB51MRVE connection = this.val$QG8GoQMZxljW9HKU.PMUggnjtddy478PFwB1I3v5x9BpIC.get(this.ibDhKtncocZDVxPX47eT);

		if (connection != null) {
			com.google.android.gms.common.internal.DRx0BV36ac5ptyyYRRubKzYS25BQ.nly3zOXoDiUo0s90briy3YQ(connection.this$0.uE5aRXUDFpIx7m9YWAYqX);
			bxpawa1BpGomqkLVayKB51MRVE$eMdKPU8QZWDdALBJdmhacsmqjoZ client = connection.ibDhKtncocZDVxPX47eT;
			String connectionClass = client.getClass().getName();
			String resultStr = String.valueOf(result);

			int classNameLen = connectionClass.length();
			int resultStrLen = resultStr.length();

			// Capacity 25 covers the fixed text: "onSignInFailed for " is 19 characters and " with
			// " is 6.
			client.SWgAlAT0QP4UE5G4oKnyqvTth(new StringBuilder(25 + classNameLen + resultStrLen).append("onSignInFailed for ").append(connectionClass).append(" with ").append(resultStr).toString());
			// The client is handed the message first, and only then is the failure reported to the
			// connection, with no exception attached.
			connection.SWgAlAT0QP4UE5G4oKnyqvTth(result, null);
		}
	}
}
