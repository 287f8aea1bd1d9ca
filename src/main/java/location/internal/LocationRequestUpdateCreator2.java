/*
 * Rebuilds a LocationRequestUpdate2 from a safe-parcel stream, reading field headers up to the end
 * position given by the object header and keeping the last value seen for each of field ids 1 to
 * 6.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // The integer in field 1 defaults to 1 when absent; the other fields default to null.
        int i = 1;
        LocationRequestInternal locationRequestInternal = null;
        IBinder readIBinder = null;
        PendingIntent pendingIntent = null;
        IBinder readIBinder2 = null;
        IBinder readIBinder3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Ids 3, 5 and 6 are all raw binders, told apart only by id, so their order in the
            // constructor call has to match the ids.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    locationRequestInternal = SafeParcelReader.createParcelable(parcel, readInt, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    readIBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    readIBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    readIBinder3 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped over, so extra fields in the parcel do not break
                    // reading.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments run in field-id order, so the binder read from id 5 lands where
        // LocationClient.requestUpdates passes its callback transport.
        return new LocationRequestUpdate2(i, locationRequestInternal, readIBinder, pendingIntent, readIBinder2, readIBinder3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestUpdate2[i];
    }
}
