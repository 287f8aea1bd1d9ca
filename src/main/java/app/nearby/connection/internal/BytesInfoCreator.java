package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.platform.services.util.ParcelHelper;

/**
 * Reads a BytesInfo from a field-tagged parcel. The low 16 bits of each header are the field id.
 */
public final class BytesInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = ParcelHelper.validateObjectHeader(parcel);
        int number = 0;
        byte[] bytes = null;
        // Fields may arrive in any order and unknown ids are skipped. Absent fields keep their
        // defaults: null text, 0 and null bytes.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelHelper.skipUnknownField(parcel, header);
                        continue;
                    }
                    bytes = ParcelHelper.createByteArray(parcel, header);
                    continue;
                }
                number = ParcelHelper.readInt(parcel, header);
                continue;
            }
            text = ParcelHelper.createString(parcel, header);
        }
        // Checks that reading stopped at the end offset taken from the object header.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new BytesInfo(text, number, bytes);
    }

    @Override
    public final Object[] newArray(int n) {
        return new BytesInfo[n];
    }
}
