/*
 * Rebuilds a PatternItem from a SafeParcel object holding an int type at field 2 and an optional
 * Float length at field 3, skipping other ids.
 */
package app.maps.overlay;

import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StylePatternItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The type defaults to 0 when field 2 is absent.
        int type = 0;
        Float length = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // Id 2 passes both checks and reaches the int read at the bottom, id 3 reads the
            // length, and any other id is skipped.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                // It stays null when field 3 is absent.
                length = SafeParcelReader.readFloatObject(parcel, header);
                continue;
            }
            type = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PatternItem(type, length);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PatternItem[n];
    }
}
