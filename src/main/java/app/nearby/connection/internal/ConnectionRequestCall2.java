/*
 * Sends a connection request carrying a payload through the service proxy. accept wraps the task
 * callbacks in a Status result holder and registers a ConnectionCallbackHandler, built from the
 * listener, on the client's pendingCallbacks. It then fills a ConnectionRequest and passes it to
 * sendPayloadRequest.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import connection.endpoint.ConnectionOptions;
import app.sdk.play.services.tasks.ResultCallbacks;

public final class ConnectionRequestCall2 implements RemoteCall {
    public final ApiHolder client;
    public final String endpointId;
    public final ListenerHolder listener;
    public final ConnectionOptions options;
    public final byte[] payload;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        byte[] bArr = this.payload;
        String str = this.endpointId;
        ListenerHolder listenerHolder = this.listener;
        ConnectionOptions connectionOptions = this.options;
        NearbyClient nearbyClient = (NearbyClient) obj;
        ResultHolder<Status> resultHolder = new ResultHolder<>((ResultCallbacks) obj2);
        ConnectionCallbackHandler connectionCallbackHandler = new ConnectionCallbackHandler(listenerHolder);
        // Added before the request goes out, so the handler is already tracked by the client
        // before the service can reply.
        nearbyClient.pendingCallbacks.add(connectionCallbackHandler);
        ConnectionServiceProxy service = (ConnectionServiceProxy) nearbyClient.getService();
        ConnectionRequest connectionRequest = new ConnectionRequest(null);
        // The request's outcome is delivered as a Status to the caller's task through
        // StatusCallbackStub and resultHolder.
        connectionRequest.callback = new StatusCallbackStub(resultHolder);
        connectionRequest.payload = bArr;
        connectionRequest.endpointId = str;
        connectionRequest.listener = connectionCallbackHandler;
        connectionRequest.options = connectionOptions;
        service.sendPayloadRequest(connectionRequest);
    }

    public ConnectionRequestCall2(ApiHolder apiHolder, byte[] bArr, String str, ListenerHolder listenerHolder, ConnectionOptions connectionOptions) {
        this.client = apiHolder;
        this.payload = bArr;
        this.endpointId = str;
        this.listener = listenerHolder;
        this.options = connectionOptions;
    }
}
