/*
 * Rebuilds a CircleOptions from a SafeParcel-encoded Parcel. It reads headers up to the end offset
 * from validateObjectHeader and routes each one by the id in its low 16 bits, from 2 to 10, into
 * center, radius, stroke, fill, zIndex, visibility, clickability and stroke pattern. Absent fields
 * keep their zero, false or null defaults, and unknown ids are skipped.
 */
package app.maps.overlay;

import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CircleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng center = null;
        ArrayList stylePattern = null;
        boolean visible = false;
        boolean clickable = false;
        double radius = 0.0d;
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Masking with 65535 keeps only the id; for example, a header of 0x00080006 selects
            // fillColor.
            switch (65535 & header) {
                case 2:
                    center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    // stylePattern stays null when field 10 is missing, rather than becoming an
                    // empty list.
                    stylePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments go in field-id order 2 to 10, not in the order the locals are declared.
        return new CircleOptions(center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, stylePattern);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CircleOptions[i];
    }
}
