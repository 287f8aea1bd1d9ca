/*
 * Stateless callback whose zza calls stop on the NearbyClient it receives. It holds no state, so
 * one shared INSTANCE is enough.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.nearby.zzcm;

public final class StopCallback implements zzcm {
    public static final zzcm INSTANCE;

    static {
        INSTANCE = new StopCallback();
    }

    @Override
    public final void zza(final NearbyClient client) throws RemoteException {
        Api.lpt2_2<NearbyClient> key = ApiHolder.API_CLIENT_KEY;
        client.stop();
    }
}
