/*
 * Reverses UwbParams.writeToParcel. It reads the byte array at id 1 and ints at ids 2 and 3, skips
 * any other id, and returns a new UwbParams after the end check.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for {@link UwbParams}. */
public final class UwbSenderInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when writeToParcel omitted a null address.
        byte[] address = null;
        int preambleIndex = 0;
        int channel = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = 65535 & readHeader;
            if (fieldId == 1) {
                address = SafeParcelReader.createByteArray(parcel, readHeader);
            } else if (fieldId == 2) {
                channel = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                preambleIndex = SafeParcelReader.readInt(parcel, readHeader);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Throws unless the read position is exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order is address, channel, preambleIndex, which differs from the order the
        // locals are declared in.
        return new UwbParams(address, channel, preambleIndex);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UwbParams[i];
    }
}
