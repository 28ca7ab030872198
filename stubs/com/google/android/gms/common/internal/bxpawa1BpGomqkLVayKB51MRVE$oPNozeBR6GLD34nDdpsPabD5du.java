// Stands in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks: a connection attempt reports its result.
package com.google.android.gms.common.internal;

import app.ConnectionResult;

public interface bxpawa1BpGomqkLVayKB51MRVE$oPNozeBR6GLD34nDdpsPabD5du {
    void pfZGEIGKnZ88SgUun(ConnectionResult result);
}
