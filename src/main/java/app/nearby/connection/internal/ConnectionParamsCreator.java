/*
 * Rebuilds a ConnectionParams from a safe parcel. Field ids 1 to 8 map onto three binders, two
 * strings, a long, AdvertisingOptions and a byte array, which are passed in that order to the
 * eight-argument constructor.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import connection.endpoint.AdvertisingOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts at null, or 0 for the long, so any absent field reaches the
        // constructor with that default.
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        String str = null;
        String str2 = null;
        long j = 0;
        AdvertisingOptions advertisingOptions = null;
        IBinder iBinder3 = null;
        byte[] bArr = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of the header. The full header is still passed
            // to each reader because it also encodes the field's size.
            switch (65535 & readInt) {
                case 1:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 2:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    advertisingOptions = (AdvertisingOptions) SafeParcelReader.createParcelable(parcel, readInt, AdvertisingOptions.CREATOR);
                    break;
                case 7:
                    iBinder3 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 8:
                    bArr = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                // Unknown ids are skipped by their encoded size rather than failing, so extra
                // fields from the writer do not break decoding.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the position lands exactly on the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConnectionParams(iBinder, iBinder2, str, str2, j, advertisingOptions, iBinder3, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionParams[i];
    }
}
