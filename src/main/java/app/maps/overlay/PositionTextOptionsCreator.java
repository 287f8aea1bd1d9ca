/*
 * Rebuilds a PositionTextOptions from a SafeParcel object holding a LatLng at field 2 and two
 * strings at fields 3 and 4, skipping other ids; absent fields stay null.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.LatLng;

public final class PositionTextOptionsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // The nested checks act as a switch: id 2 falls through to the LatLng read below, 3
            // and 4 read strings and continue, and anything else is skipped; e.g. id 4 sets
            // secondString.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    secondString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                firstString = SafeParcelReader.createString(parcel, header);
                continue;
            }
            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2, 3, 4.
        return new PositionTextOptions(latLng, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PositionTextOptions[n];
    }
}
