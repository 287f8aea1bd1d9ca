package connection.endpoint;

import android.bluetooth.BluetoothDevice;

/**
 * Represents a remote endpoint that has been discovered.
 *
 */
public final class DiscoveredEndpoint {
    /** The identifier of this endpoint. */
    public final String endpointId;

    public DiscoveredEndpoint(String visibleName, String id, BluetoothDevice device, byte[] extrab) {
        // Only id is kept; endpointId is null whenever id is null.
        endpointId = id;
    }
}
