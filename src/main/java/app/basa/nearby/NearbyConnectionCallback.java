package app.basa.nearby;

import b.t.CoM4.c;

import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.nearby.connection.ConnectionsClient;

import lpt2.d.NUL.COm9.h.CoM4.h;

/**
 * Accepts incoming connections and logs their outcome.
 */
public final class NearbyConnectionCallback extends lpt2.d.NUL.COm9.h.CoM4.com5 {
  @Override
  public void onConnectionInitiated(String endpointId, lpt2.d.NUL.COm9.h.CoM4.lpt2_2 connectionInfo) {
    BASATools.INSTANCE.log("NearbyConnection", "Endpoint Connected", endpointId);
    BASATools.INSTANCE.log("NearbyConnection", "Endpoint Name Connected", connectionInfo.NUL);

    // A connection is accepted only when a payload callback and a client both exist; otherwise
    // nothing is done with it.
    if (NearbyConnectionManager.payloadCallback != null) {
      ConnectionsClient connectionsClient = NearbyConnectionManager.connectionsClient;
      if (connectionsClient != null) {
        h payloadCallback = NearbyConnectionManager.payloadCallback;
        c.checkNotNull(payloadCallback);
        connectionsClient.acceptConnection(endpointId, payloadCallback);
      }
    }
  }

  @Override
  public void onConnectionResult(String endpointId, lpt2.d.NUL.COm9.h.CoM4.b_2 connectionResolution) {
    // Only status codes 0 and 13 are logged; every other code passes silently.
    int i = connectionResolution.NUL.b;
    switch (i) {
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
