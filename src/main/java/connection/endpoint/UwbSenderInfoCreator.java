package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import platform.services.client.common.parcel.ParcelHelper;

/** Creator for {@link UwbParams}. */
public final class UwbSenderInfoCreator implements Parcelable.Creator {
    /**
     * Reads id 1 as a byte array and ids 2 and 3 as ints; unknown ids are skipped.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.validateObjectHeader(parcel);
        // Without field 1 the address stays null, and a missing channel or preambleIndex stays 0.
        byte[] address = null;
        int preambleIndex = 0;
        int channel = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = 65535 & readHeader;
            if (fieldId == 1) {
                address = ParcelHelper.createByteArray(parcel, readHeader);
            } else if (fieldId == 2) {
                channel = ParcelHelper.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                preambleIndex = ParcelHelper.readInt(parcel, readHeader);
            } else {
                ParcelHelper.skipUnknownField(parcel, readHeader);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from declaration order: channel comes before preambleIndex.
        return new UwbParams(address, channel, preambleIndex);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UwbParams[i];
    }
}
