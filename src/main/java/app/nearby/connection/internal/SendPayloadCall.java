/*
 * Remote call that sends a byte payload to one endpoint through the connection service. accept
 * wraps the result callbacks and builds a ConnectionCallbackHandler from the listener holder, then
 * registers it in the client's pending list. It fills a ConnectionRequest and hands it to
 * ConnectionServiceProxy.sendPayloadRequest, which transacts with code 2005.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import app.play.platform.services.tasks.ResultCallbacks;

public final class SendPayloadCall implements RemoteCall {

    public final ApiHolder client;

    public final byte[] payload;
    public final String endpointId;
    public final ListenerHolder holder;

    public SendPayloadCall(ApiHolder client, byte[] payload, String endpointId, ListenerHolder holder) {
        this.client = client;
        this.payload = payload;
        this.endpointId = endpointId;
        this.holder = holder;
    }

    @Override
    public final void accept(Object api, Object resultHolder) throws RemoteException {
        byte[] payload = this.payload;
        String endpointId = this.endpointId;
        ListenerHolder holder = this.holder;
        NearbyClient realClient = (NearbyClient) api;
        ResultCallbacks connectionHolder = (ResultCallbacks) resultHolder;

        ResultHolder<Status> result = new ResultHolder<>(connectionHolder);
        // Wire up a holder that wraps the Connections listener before passing to the API.
        ConnectionCallbackHandler callbackHandler = new ConnectionCallbackHandler(holder);

        // Added before the service call, so the client already holds the handler even if
        // sendPayloadRequest throws.
        realClient.pendingCallbacks.add(callbackHandler);
        // The cast throws ClassCastException if getService returns some other kind of binder
        // proxy.
        ConnectionServiceProxy service = (ConnectionServiceProxy) realClient.getService();
        ConnectionRequest request = new ConnectionRequest(null);
        // The status stub carries the service's outcome back through the ResultHolder to the
        // caller's callbacks.
        request.statusCallback = new StatusCallbackStub(result);
        // The array is stored as given, with no copy made here.
        request.payload = payload;
        request.endpointId = endpointId;
        request.callbackHandler = callbackHandler;
        service.sendPayloadRequest(request);
    }
}
