/*
 * Abstract receiver, keyed by endpoint id, of arriving payloads and of their transfer progress
 * updates.
 */
package connection.endpoint;

import androidx.annotation.NonNull;

public abstract class PayloadCallback {
  public abstract void onPayloadReceived(@NonNull String endpointId, @NonNull Payload payload);

  public abstract void onPayloadTransferUpdate(
      @NonNull String endpointId, @NonNull PayloadTransferUpdate update);
}
