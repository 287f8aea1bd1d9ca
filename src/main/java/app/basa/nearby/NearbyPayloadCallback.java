/*
 * A payload callback whose two handlers do nothing: received payloads and transfer updates are
 * dropped without being read or logged.
 */
package app.basa.nearby;

import connection.endpoint.Payload;
import connection.endpoint.PayloadCallback;
import connection.endpoint.PayloadTransferUpdate;

public final class NearbyPayloadCallback extends PayloadCallback {
  @Override
  public void onPayloadReceived(String s, Payload payload) {
  }

  @Override
  public void onPayloadTransferUpdate(String s, PayloadTransferUpdate payloadTransferUpdate) {
  }
}
