/*
 * Rebuilds a LocationRequestInternal from a safe-parcel stream: it reads the object header to find
 * where the object ends, then reads field headers one by one and routes each value by its field id
 * until that end is reached.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.network.callback.ClientIdentity;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end position, not a size; the loop runs while the read position is below it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: the client list falls back to
        // LocationRequestInternal.DEFAULT_CLIENTS, the flags to false, the strings and request to
        // null, and the long to Long.MAX_VALUE.
        List list = LocationRequestInternal.DEFAULT_CLIENTS;
        LocationRequest createParcelable = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list2 = list;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        long j = Long.MAX_VALUE;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field; for example a header of 0x00080007 selects id 7
            // and reads the first flag.
            switch (65535 & readInt) {
                case 1:
                    createParcelable = SafeParcelReader.createParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 5:
                    list2 = SafeParcelReader.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 6:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    z4 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    z5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Ids with no case here, such as 2 to 4, are stepped over instead of failing,
                    // so the rest of the object still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if the loop did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order, 1 and then 5 to 14.
        return new LocationRequestInternal(createParcelable, list2, str, z, z2, z3, str2, z4, z5, str3, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }
}
