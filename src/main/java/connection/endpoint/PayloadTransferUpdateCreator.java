/*
 * Decodes a PayloadTransferUpdate from a SafeParcel-encoded Parcel. It reads longs at ids 1, 3 and
 * 4 and an int at id 2, leaves absent ids at zero, and skips unknown ids.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for {@link PayloadTransferUpdate}. */
public final class PayloadTransferUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, and the loop below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        long field1 = 0;
        long field3 = 0;
        long field4 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = 65535 & readHeader;
            if (fieldId == 1) {
                field1 = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId == 4) {
                field4 = SafeParcelReader.readLong(parcel, readHeader);
            } else {
                // Skips any other id by its encoded size.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Throws unless the read position is exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments are in id order 1 to 4, so the int sits second, between the longs.
        return new PayloadTransferUpdate(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PayloadTransferUpdate[i];
    }
}
