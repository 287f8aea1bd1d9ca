package connection.endpoint;

import androidx.annotation.NonNull;

/**
 * Callbacks for the lifecycle of a connection to a remote endpoint.
 *
 */
public abstract class ConnectionLifecycleCallback {
    /**
     * Called when a connection with a remote endpoint is initiated.
     *
     * @param endpointId the identifier for the remote endpoint.
     * @param endpointInfo information about the remote endpoint.
     */
    public abstract void onConnectionInitiated(
            @NonNull String endpointId, @NonNull EndpointInfo endpointInfo);

    /**
     * Called with the result of a connection attempt.
     *
     * @param endpointId the identifier for the remote endpoint.
     * @param result the result of the connection attempt.
     */
    public abstract void onConnectionResult(@NonNull String endpointId, @NonNull ConnectionResult result);

    /**
     * Called when the remote endpoint has disconnected.
     *
     * @param endpointId the identifier for the remote endpoint.
     */
    public abstract void onDisconnected(@NonNull String endpointId);

    /**
     * Called when an endpoint has changed. Does nothing by default.
     *
     * @param endpointId the identifier for the endpoint.
     * @param discoveredEndpoint the change of the endpoint.
     */
    public void onEndpointChanged(@NonNull String endpointId, @NonNull EndpointStub discoveredEndpoint) {
        // Nothing to do.
    }
}
