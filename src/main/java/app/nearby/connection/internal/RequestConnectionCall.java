/*
 * Remote call that, when run against a connected client, asks it to request a connection to an
 * endpoint. The constructor captures the endpoint id, name, listener holder and options. accept
 * casts its two arguments, wraps the result callbacks in a ResultHolder and forwards everything to
 * NearbyClient.requestConnection.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import connection.endpoint.AdvertisingOptions;
import app.play.platform.services.tasks.ResultCallbacks;

public final class RequestConnectionCall implements RemoteCall {

    public final ApiHolder client;

    public final String endpointId;
    public final String endpointName;
    public final ListenerHolder holder;
    public final AdvertisingOptions callback;

    public RequestConnectionCall(ApiHolder client, String str, String str2, ListenerHolder makeOrGetListenerHolderFor, AdvertisingOptions callback) {
        this.client = client;
        this.endpointId = str;
        this.endpointName = str2;
        this.holder = makeOrGetListenerHolderFor;
        this.callback = callback;
    }

    @Override
    public final void accept(Object api, Object resultHolder) throws RemoteException {
        String str = this.endpointId;
        String str2 = this.endpointName;
        ListenerHolder localEndpointListenerHolder = this.holder;
        AdvertisingOptions localEndpointDiscoveryCallback = this.callback;
        // These casts throw ClassCastException unless the caller passes a NearbyClient and a
        // ResultCallbacks.
        NearbyClient realClient = (NearbyClient) api;
        ResultCallbacks connectionHolder = (ResultCallbacks) resultHolder;

        // Wrapping the callbacks gives the client a place to report a Status back to whoever waits
        // on this call.
        ResultHolder<Status> result = new ResultHolder<>(connectionHolder);
        realClient.requestConnection(result, str, str2, localEndpointListenerHolder, localEndpointDiscoveryCallback);
    }
}
