/*
 * Rebuilds a MapStyleOptions from a SafeParcel object by scanning fields up to the end position
 * from the header, keeping field 2 as the JSON and skipping all other ids.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String json = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; a repeated field 2 overwrites the
            // earlier value.
            if ((65535 & header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            json = SafeParcelReader.createString(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MapStyleOptions(json);
    }

    @Override
    public final Object[] newArray(int n) {
        return new MapStyleOptions[n];
    }
}
