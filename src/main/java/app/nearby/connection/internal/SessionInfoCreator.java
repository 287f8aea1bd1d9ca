/*
 * Rebuilds a ConnectionRequest from a safe parcel by reading tagged fields until the object end.
 * Field ids 1, 2, 3 and 7 are binders, 4 and 5 are strings, 6 and 8 are byte arrays, and 9 is the
 * nested ConnectionOptions. Each field lands in a local that is passed to the ConnectionRequest
 * constructor in id order, 1 to 9. Missing fields stay null and unknown ids are skipped.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import connection.endpoint.ConnectionOptions;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        IBinder thirdBinder = null;
        String firstString = null;
        String secondString = null;
        byte[] firstBytes = null;
        IBinder fourthBinder = null;
        byte[] secondBytes = null;
        ConnectionOptions connectionOptions = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the id; for example, a parcel holding only ids 4
            // and 9 yields a request in which every binder and byte array is null.
            switch (65535 & header) {
                case 1:
                    firstBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 7:
                    fourthBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 8:
                    secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 9:
                    connectionOptions = SafeParcelReader.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ConnectionRequest(firstBinder, secondBinder, thirdBinder, firstString, secondString, firstBytes, fourthBinder, secondBytes, connectionOptions);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type is ConnectionRequest, the same type that createFromParcel
        // returns.
        return new ConnectionRequest[size];
    }
}
