/*
 * Reacts to connection lifecycle events for nearby endpoints, using the manager's static client
 * and payload callback. Each initiated connection is logged and then accepted at once, with no
 * confirmation step. Results are logged by status code, and disconnections are ignored.
 */
package app.basa.nearby;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.nearby.connection.ConnectionsClient;

import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.ConnectionResult;
import connection.endpoint.EndpointInfo;
import connection.endpoint.PayloadCallback;

public final class NearbyConnectionCallback extends ConnectionLifecycleCallback {
  @Override
  public void onConnectionInitiated(String endpointId, EndpointInfo connectionInfo) {
    BASATools.INSTANCE.log("NearbyConnection", "Endpoint Connected", endpointId);
    BASATools.INSTANCE.log("NearbyConnection", "Endpoint Name Connected", connectionInfo.endpointName);

    // Acceptance needs both a payload callback and a client set on the manager; if either is null,
    // the initiated connection is only logged.
    if (NearbyConnectionManager.payloadCallback != null) {
      ConnectionsClient connectionsClient = NearbyConnectionManager.connectionsClient;
      if (connectionsClient != null) {
        PayloadCallback payloadCallback = NearbyConnectionManager.payloadCallback;
        Intrinsics.checkNotNull(payloadCallback);
        connectionsClient.acceptConnection(endpointId, payloadCallback);
      }
    }
  }

  @Override
  public void onConnectionResult(String endpointId, ConnectionResult connectionResolution) {
    int statusCode = connectionResolution.status.getStatusCode();
    // Only codes 0 and 13 are logged, as connected and as a connection error; every other status
    // code passes without output.
    switch (statusCode) {
      case 0:
        BASATools.INSTANCE.log("NearbyConnection", "Connection Status", "Connected");
        break;
      case 13:
        BASATools.INSTANCE.log("Nearby", "Connection Status", "Error connection: 13");
        break;
    }
  }

  @Override
  public void onDisconnected(String endpointId) {
  }
}
