/*
 * Remote call that, given a NearbyClient and result callbacks, calls requestNamed with the stored
 * names as a String array, the stored payload and false, wrapping the callbacks in a ResultHolder.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import connection.endpoint.Payload;
import app.lib.platform.services.tasks.ResultCallbacks;

import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.List;

public final class NamedRequestCall implements RemoteCall {
    public final List names;
    public final Payload callback;
    public final ApiHolder client;

    @Override
    public final void accept(Object clientObject, Object resultObject) throws RemoteException {
        List list = this.names;
        Payload payload = this.callback;
        NearbyClient nearbyClient = (NearbyClient)clientObject;
        ResultCallbacks resultCallbacks = (ResultCallbacks)resultObject;
        // toArray(new String[0]) lets the list size the array; every element must be a String, or
        // the copy throws ArrayStoreException.
        nearbyClient.requestNamed(new ResultHolder<>(resultCallbacks), (String[])list.toArray(new String[0]), payload, false);
    }

    public NamedRequestCall(ApiHolder apiHolder, List list, Payload payload) {
        this.client = apiHolder;
        this.names = list;
        this.callback = payload;
    }

}
