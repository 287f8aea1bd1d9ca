/*
 * Delivers a received payload to a PayloadCallback and names the sender by the endpoint name
 * stored in the ConnectionInfo.
 */
package app.nearby.connection.internal;

import connection.endpoint.Payload;
import connection.endpoint.PayloadCallback;

public final class PayloadNotifier extends ListenerNotifier {
    public final ConnectionInfo payloadHolder;
    public final Payload payloadCallback;

    public PayloadNotifier(ConnectionInfo payloadHolder, Payload payloadCallback) {
        this.payloadHolder = payloadHolder;
        this.payloadCallback = payloadCallback;
    }

    /**
     * The listener must be a PayloadCallback, otherwise the cast throws.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((PayloadCallback) listener).onPayloadReceived(payloadHolder.endpointName, payloadCallback);
    }
}
