/*
 * Forwards a stored EndpointInfo to a PayloadCallback, passing its endpointId and details straight
 * to onPayloadTransferUpdate without copying. The listener must be a PayloadCallback, or the cast
 * throws.
 */
package app.nearby.connection.internal;

import connection.endpoint.PayloadCallback;

public final class PayloadUpdateNotifier extends ListenerNotifier {
    public final EndpointInfo transferUpdate;

    public PayloadUpdateNotifier(EndpointInfo endpointInfo) {
        this.transferUpdate = endpointInfo;
    }

    @Override // app.nearby.connection.internal.ListenerNotifier
    public final void notifyListener(Object obj) {
        EndpointInfo endpointInfo = this.transferUpdate;
        ((PayloadCallback) obj).onPayloadTransferUpdate(endpointInfo.endpointId, endpointInfo.details);
    }
}
