/*
 * Rebuilds a BytesInfo from a safe-parcel. It reads the object header to find where the object
 * ends, then reads tagged fields up to that position, keeping the last value seen for each known
 * id and skipping unknown ids. Finally it checks that the reading position matches the end.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id; ids 1, 2 and 3 map to text,
            // number and bytes, and absent fields stay null or 0.
            int fieldId = 0xFFFF & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    continue;
                }
                number = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            text = SafeParcelReader.createString(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BytesInfo(text, number, bytes);
    }

    @Override
    public final Object[] newArray(int n) {
        return new BytesInfo[n];
    }
}
