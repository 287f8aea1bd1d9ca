/*
 * Implements zzcm by calling requestEndpoint on the given NearbyClient with the stored endpoint
 * id.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.nearby.zzcm;

public final class EndpointCall implements zzcm {
    /**
     * The endpoint id is fixed at construction and sent unchanged on each call.
     */
    public final String endpointId;

    @Override
    public final void zza(NearbyClient nearbyClient) throws RemoteException {
        String endpointId = this.endpointId;
        Api.lpt2_2<NearbyClient> clientKey = ApiHolder.KEY;
        nearbyClient.requestEndpoint(endpointId);
    }

    public EndpointCall(String endpointId) {
        this.endpointId = endpointId;
    }

}
