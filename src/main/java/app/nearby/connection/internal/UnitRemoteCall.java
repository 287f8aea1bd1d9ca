/*
 * Shared stateless remote call that disconnects every endpoint on the client and then completes
 * the caller's task with true.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import app.sdk.play.services.tasks.ResultCallbacks;

public final class UnitRemoteCall implements RemoteCall {
    /**
     * A single instance is enough because accept keeps no state between calls.
     */
    public static final RemoteCall INSTANCE = new UnitRemoteCall();

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        NearbyClient nearbyClient = (NearbyClient) obj;
        ResultCallbacks resultCallbacks = (ResultCallbacks) obj2;
        Api.lpt2_2<NearbyClient> clientKey = ApiHolder.CLIENT_KEY;
        // The result is set only after disconnectAll returns; if that call throws, the task is not
        // completed here.
        nearbyClient.disconnectAll();
        resultCallbacks.resultHolder.setResult(true);
    }
}
