/*
 * Notifier that delivers a connection result to a ConnectionLifecycleCallback, using the
 * response's endpoint id and a Status already derived from its code, as ConnectionCallbackHandler
 * builds it.
 */
package app.nearby.connection.internal;

import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.ConnectionResult;

import com.google.android.gms.common.api.Status;

public final class ConnectionResultEvent extends ListenerNotifier {
    public final ConnectionResponse result;
    /**
     * The status is passed in rather than recomputed from result.statusCode.
     */
    public final Status status;

    @Override
    public final void notifyListener(Object obj) {
        ConnectionLifecycleCallback connectionLifecycleCallback = (ConnectionLifecycleCallback)obj;
        connectionLifecycleCallback.onConnectionResult(this.result.endpointId, new ConnectionResult(this.status));
    }

    public ConnectionResultEvent(ConnectionResponse connectionResponse, Status status) {
        this.result = connectionResponse;
        this.status = status;
    }
}
