/*
 * A remote call that passes the connected NearbyClient to the stored releaser's zza and then
 * completes the caller's task with null.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.nearby.zzcm;

import app.tasks.ResultCallbacks;

public final class ReleaseCall implements RemoteCall {
    public final zzcm client;

    public ReleaseCall(zzcm client) {
        this.client = client;
    }

    @Override
    public final void accept(Object nearby, Object source) throws RemoteException {
        zzcm releaser = this.client;
        NearbyClient nearbyClient = (NearbyClient) nearby;
        ResultCallbacks callbacks = (ResultCallbacks) source;
        // Reading the static field makes sure ApiHolder is initialized.
        Api.lpt2_2<NearbyClient> clientKey = ApiHolder.API;
        // If zza throws a RemoteException, this call never sets a task result, because setResult
        // comes after it.
        releaser.zza(nearbyClient);
        callbacks.task.setResult((Object) null);
    }
}
