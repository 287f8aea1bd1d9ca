/*
 * Delivers an endpoint-found event, built from a DeviceInfo, to an EndpointDiscoveryCallback.
 */
package app.nearby.connection.internal;

import connection.endpoint.DiscoveredEndpoint;
import connection.endpoint.EndpointDiscoveryCallback;

public final class EndpointFoundNotifier extends ListenerNotifier {
    public final DeviceInfo info;

    public EndpointFoundNotifier(DeviceInfo info) {
        this.info = info;
    }

    @Override
    public final void notifyListener(Object listener) {
        EndpointDiscoveryCallback callback = (EndpointDiscoveryCallback) listener;
        // When ContractFragment.isUnrecognized accepts the info, the placeholder string serves as
        // both endpoint id and name, its bytes in the platform default charset serve as data, and
        // the Bluetooth device is passed through. Otherwise the device is null and the info's own
        // id, name and data are used.
        if (ContractFragment.isUnrecognized(info)) {
            callback.onEndpointFound("__UNRECOGNIZED_BLUETOOTH_DEVICE__",
                    new DiscoveredEndpoint(info.serviceId, "__UNRECOGNIZED_BLUETOOTH_DEVICE__",
                            info.bluetoothDevice, "__UNRECOGNIZED_BLUETOOTH_DEVICE__".getBytes()));
            return;
        }
        callback.onEndpointFound(info.endpointId,
                new DiscoveredEndpoint(info.serviceId, info.endpointName, null, info.data));
    }
}
