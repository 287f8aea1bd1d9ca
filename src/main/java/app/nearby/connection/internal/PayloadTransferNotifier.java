package app.nearby.connection.internal;

import connection.endpoint.PayloadCallback;
import connection.endpoint.PayloadTransferUpdate;

/**
 * Forwards a copy of the stored update to the listener. The copy has the same id, byte counts and
 * size, but its status is always 2, whatever the stored status was.
 */
public final class PayloadTransferNotifier extends ListenerNotifier {
    public final String endpointId;
    public final PayloadTransferUpdate transferInfo;

    public PayloadTransferNotifier(String str, PayloadTransferUpdate payloadTransferUpdate) {
        this.endpointId = str;
        this.transferInfo = payloadTransferUpdate;
    }

    @Override // app.nearby.connection.internal.ListenerNotifier
    public final void notifyListener(Object obj) {
        String str = this.endpointId;
        PayloadTransferUpdate payloadTransferUpdate = this.transferInfo;
        // A new object is built so the status override never changes the stored update.
        PayloadTransferUpdate payloadTransferUpdate2 = new PayloadTransferUpdate(null);
        payloadTransferUpdate2.payloadId = payloadTransferUpdate.payloadId;
        payloadTransferUpdate2.status = payloadTransferUpdate.status;
        payloadTransferUpdate2.bytesTransferred = payloadTransferUpdate.bytesTransferred;
        payloadTransferUpdate2.totalSize = payloadTransferUpdate.totalSize;
        payloadTransferUpdate2.status = 2;
        ((PayloadCallback) obj).onPayloadTransferUpdate(str, payloadTransferUpdate2);
    }
}
