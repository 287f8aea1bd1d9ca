package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a CameraPosition from id-tagged fields: 2 is the LatLng, 3 to 5 are three floats passed
 * in that order. A field that never appears keeps its default of null or 0.0f.
 */
public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field, so 0x00040005 masks to 5.
            int i = 65535 & readInt;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // Unknown ids are skipped rather than rejected, so extra fields do not
                            // stop the read.
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            f3 = SafeParcelReader.readFloat(parcel, readInt);
                        }
                    } else {
                        f2 = SafeParcelReader.readFloat(parcel, readInt);
                    }
                } else {
                    f = SafeParcelReader.readFloat(parcel, readInt);
                }
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        // Confirms reading stopped at the end offset from the header check.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CameraPosition(latLng, f, f2, f3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
