package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field 2 goes into the first LatLngBounds argument and field 3 into the second. A missing field
 * is passed as null.
 */
public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            int i = 65535 & readInt;
            if (i != 2) {
                if (i != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    latLng2 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                }
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes southwest then northeast, so swapping latLng and latLng2 swaps the
        // corners.
        return new LatLngBounds(latLng, latLng2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
