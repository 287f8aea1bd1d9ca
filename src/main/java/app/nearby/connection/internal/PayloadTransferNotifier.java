/*
 * Delivers a payload transfer update for one endpoint to a PayloadCallback. It passes a fresh copy
 * of the stored update rather than the stored object itself.
 */
package app.nearby.connection.internal;

import connection.endpoint.PayloadCallback;
import connection.endpoint.PayloadTransferUpdate;

public final class PayloadTransferNotifier extends ListenerNotifier {
    public final String endpointId;
    public final PayloadTransferUpdate transferInfo;

    public PayloadTransferNotifier(String endpointId, PayloadTransferUpdate transferInfo) {
        this.endpointId = endpointId;
        this.transferInfo = transferInfo;
    }

    @Override // app.nearby.connection.internal.ListenerNotifier
    public final void notifyListener(Object listener) {
        String endpointId = this.endpointId;
        PayloadTransferUpdate stored = this.transferInfo;
        // The copy takes its id, byte count and total size from the stored update. Its status is
        // then set to 2, so listeners always see status 2 whatever status was stored.
        PayloadTransferUpdate copy = new PayloadTransferUpdate(null);
        copy.payloadId = stored.payloadId;
        copy.status = stored.status;
        copy.bytesTransferred = stored.bytesTransferred;
        copy.totalSize = stored.totalSize;
        copy.status = 2;
        ((PayloadCallback) listener).onPayloadTransferUpdate(endpointId, copy);
    }
}
