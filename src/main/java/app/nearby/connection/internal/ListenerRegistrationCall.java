/*
 * A remote call that hands the connected NearbyClient, together with a ResultHolder around the
 * caller's callbacks, to the stored registrar's zza. This call sets no task result itself.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.nearby.zzcj;

import app.tasks.ResultCallbacks;

public final class ListenerRegistrationCall implements RemoteCall {
    public final ApiHolder apiHolder;
    public final zzcj registrar;

    public ListenerRegistrationCall(ApiHolder apiHolder, zzcj registrar) {
        this.apiHolder = apiHolder;
        this.registrar = registrar;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        this.registrar.zza(
                (NearbyClient) client,
                new ResultHolder<>((ResultCallbacks) source));
    }
}
