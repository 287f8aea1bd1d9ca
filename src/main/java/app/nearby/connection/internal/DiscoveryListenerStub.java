/*
 * Receives incoming discovery-listener transactions. For each supported code it unparcels the
 * argument and calls one of the abstract handlers.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.nearby.zzeg;

public abstract class DiscoveryListenerStub extends RemoteStub implements zzeg {
    public DiscoveryListenerStub() {
        super("com.google.android.gms.nearby.internal.connection.IDiscoveryListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 2, 3 and 5 go to zzc, zzd and zzb with a DeviceInfo, an EndpointIdParcel and an
        // EndpointDetails. Code 4 has its StatusCode read from the parcel. Any other code returns
        // false to report the transaction as unhandled.
        if (i == 2) {
            zzc((DeviceInfo) ParcelReader.readParcelable(parcel, DeviceInfo.CREATOR));
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    return false;
                }
                zzb((EndpointDetails) ParcelReader.readParcelable(parcel, EndpointDetails.CREATOR));
            } else {
                StatusCode statusCode = (StatusCode) ParcelReader.readParcelable(parcel, StatusCode.CREATOR);
            }
        } else {
            zzd((EndpointIdParcel) ParcelReader.readParcelable(parcel, EndpointIdParcel.CREATOR));
        }
        return true;
    }
}
