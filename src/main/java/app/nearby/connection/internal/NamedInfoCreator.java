/*
 * Rebuilds a NearbyDevice from a safe-parcel. It reads text from field 3, extraText from field 6
 * and version from field 1000 until the header's end, and skips every other id, including 1, 2, 4
 * and 5.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields leave version 0 and both strings null.
        int version = 0;
        String text = null;
        String extraText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            if (fieldId != 3) {
                if (fieldId != 6) {
                    if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                extraText = SafeParcelReader.createString(parcel, header);
                continue;
            }
            text = SafeParcelReader.createString(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // version is passed first, ahead of the two strings.
        return new NearbyDevice(version, text, extraText);
    }

    @Override
    public final Object[] newArray(int n) {
        return new NearbyDevice[n];
    }
}
