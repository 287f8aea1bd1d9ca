package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field 2 becomes the first LatLng argument (latitude) and field 3 the second (longitude). A
 * missing field gives 0.0.
 */
public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            int i = 65535 & readInt;
            if (i != 2) {
                if (i != 3) {
                    // Ids other than 2 and 3 are skipped, so only these two doubles are ever
                    // taken.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    d2 = SafeParcelReader.readDouble(parcel, readInt);
                }
            } else {
                d = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LatLng(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
