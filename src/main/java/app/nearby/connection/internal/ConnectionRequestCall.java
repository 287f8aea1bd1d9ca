/*
 * Sends a connection request to the remote Nearby service. accept receives the client and the task
 * callbacks, registers a callback handler built from the listener on the client, then sends a
 * ConnectionRequest. That request carries the service id, payload, handler, options and a status
 * callback that completes the task through a ResultHolder. The fields are fixed at construction,
 * so an instance sends the same request each time it runs.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.Objects;

import connection.endpoint.ConnectionOptions;
import app.nearby.sdk.core.tasks.ResultCallbacks;

public final class ConnectionRequestCall implements RemoteCall {
    public final ApiHolder client;
    public final String serviceId;
    public final String payload;
    public final ListenerHolder listener;
    public final ConnectionOptions callbackOptions;

    public ConnectionRequestCall(ApiHolder client, String serviceId, String payload, ListenerHolder listener, ConnectionOptions callbackOptions) {
        this.client = client;
        this.serviceId = serviceId;
        this.payload = payload;
        this.listener = listener;
        this.callbackOptions = callbackOptions;
    }

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {
        String serviceId = this.serviceId;
        String payload = this.payload;
        ListenerHolder listener = this.listener;
        ConnectionOptions callbackOptions = this.callbackOptions;
        NearbyClient connection = (NearbyClient) o;
        ResultCallbacks callbacks = (ResultCallbacks) o1;
        ResultHolder<Status> resultHolder = new ResultHolder<Status>(callbacks);
        // A null client throws here, before the handler is registered or anything is sent.
        Objects.requireNonNull(connection);
        ConnectionCallbackHandler handler = new ConnectionCallbackHandler(listener);
        // The same handler object is kept in the client's connectionHandlers and set as
        // request.listener, and it is registered before the request goes out.
        connection.connectionHandlers.add(handler);
        ConnectionServiceProxy service = (ConnectionServiceProxy) connection.getService();
        ConnectionRequest request = new ConnectionRequest(null);
        request.callback = new StatusCallbackStub(resultHolder);
        request.serviceId = serviceId;
        request.payload = payload;
        request.listener = handler;
        request.options = callbackOptions;
        service.sendPayloadRequest(request);
    }
}
