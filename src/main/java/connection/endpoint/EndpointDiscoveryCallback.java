/*
 * Abstract listener that is told of each endpoint found, with its details, and each endpoint lost,
 * by id.
 */
package connection.endpoint;

import androidx.annotation.NonNull;

public abstract class EndpointDiscoveryCallback {
  public abstract void onEndpointFound(
      @NonNull String endpointId, @NonNull DiscoveredEndpoint discoveredEndpointInfo);

  public abstract void onEndpointLost(@NonNull String endpointId);
}
