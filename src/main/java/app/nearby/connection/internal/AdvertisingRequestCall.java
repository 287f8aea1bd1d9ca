/*
 * Runs a start-advertising request against the connected client. accept wraps the task callbacks
 * in a result holder and wraps the listener holder in a ConnectionCallbackHandler, which it also
 * adds to the client's pendingCallbacks. It then fills a ConnectionParams with the payload,
 * endpoint id, options and both callbacks, and hands it to the service proxy.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.Connections;

import connection.endpoint.AdvertisingOptions;
import app.sdk.play.services.tasks.ResultCallbacks;

public final class AdvertisingRequestCall implements RemoteCall {
    public final ApiHolder client;
    public final String endpointId;
    public final ListenerHolder listener;
    public final AdvertisingOptions options;
    public final byte[] payload;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        byte[] bArr = this.payload;
        String str = this.endpointId;
        ListenerHolder listenerHolder = this.listener;
        AdvertisingOptions advertisingOptions = this.options;
        NearbyClient nearbyClient = (NearbyClient) obj;
        ResultHolder<Connections.StartAdvertisingResult> resultHolder = new ResultHolder<>((ResultCallbacks) obj2);
        ConnectionCallbackHandler connectionCallbackHandler = new ConnectionCallbackHandler(listenerHolder);
        // The handler is added to the client before the request is sent, so it is already tracked
        // by the time the service can call back.
        nearbyClient.pendingCallbacks.add(connectionCallbackHandler);
        ConnectionServiceProxy service = (ConnectionServiceProxy) nearbyClient.getService();
        ConnectionParams connectionParams = new ConnectionParams(null);
        // The advertising result reaches the caller's task through this callback and resultHolder.
        connectionParams.callback = new AdvertisingResultCallback(resultHolder);
        connectionParams.payload = bArr;
        connectionParams.endpointId = str;
        connectionParams.options = advertisingOptions;
        connectionParams.listener = connectionCallbackHandler;
        service.sendStartRequest(connectionParams);
    }

    public AdvertisingRequestCall(ApiHolder apiHolder, byte[] bArr, String str, ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) {
        this.client = apiHolder;
        this.payload = bArr;
        this.endpointId = str;
        this.listener = listenerHolder;
        this.options = advertisingOptions;
    }
}
