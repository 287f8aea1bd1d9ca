/*
 * Rebuilds a LatLngBounds from a SafeParcel-encoded Parcel. It reads field 2 as the southwest
 * corner and field 3 as the northeast corner, each through LatLng.CREATOR, and skips any other id.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // For example, a header 0x00140003 masks to id 3, so it fills northeast; a corner
            // whose field never appears stays null.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                }
            } else {
                southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes southwest then northeast, so swapping the two arguments swaps the
        // corners.
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
