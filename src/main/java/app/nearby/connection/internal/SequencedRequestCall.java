/*
 * Implements zzcj by calling requestSequenced on the NearbyClient with the given result holder and
 * the sequence number fixed at construction.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.nearby.zzcj;

public final class SequencedRequestCall implements zzcj {
    /**
     * The number is a long and is passed on unchanged, so any value, including 0 or a negative
     * one, reaches the client as is.
     */
    public final long seqNumber;

    @Override
    public final void zza(NearbyClient nearbyClient, BaseImplementation.ResultHolder resultHolder) throws RemoteException {
        long sequence = this.seqNumber;
        Api.lpt2_2<NearbyClient> clientKey = ApiHolder.KEY;
        nearbyClient.requestSequenced(resultHolder, sequence);
    }

    public SequencedRequestCall(long seqNumber) {
        this.seqNumber = seqNumber;
    }

}
