package app.maps.overlay;

import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Maps field ids 2 to 10 onto CircleOptions constructor arguments. Any id that is absent keeps its
 * declared default: null, false, 0 or 0.0.
 */
public final class CircleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        ArrayList arrayList = null;
        boolean z = false;
        boolean z2 = false;
        double d = 0.0d;
        float f = 0.0f;
        int i = 0;
        int i2 = 0;
        float f2 = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the case. Ids 0, 1 and anything above 10 fall to default
            // and are skipped.
            switch (65535 & readInt) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    d = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                case 4:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    // If field 10 is absent, the list stays null rather than empty.
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments go in field-id order 2 to 10 (d, f, i, i2, f2, z, z2), not in the order the
        // locals are declared.
        return new CircleOptions(latLng, d, f, i, i2, f2, z, z2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CircleOptions[i];
    }
}
