/*
 * Rebuilds a LatLng from a SafeParcel-encoded Parcel, reading field 2 as latitude and field 3 as
 * longitude, and skipping unknown ids.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        // If a field is missing, its coordinate stays 0.0d. A parcel with no fields at all
        // therefore gives LatLng(0.0, 0.0), not an error.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    longitude = SafeParcelReader.readDouble(parcel, header);
                }
            } else {
                latitude = SafeParcelReader.readDouble(parcel, header);
            }
        }
        // Throws unless the read position sits exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
