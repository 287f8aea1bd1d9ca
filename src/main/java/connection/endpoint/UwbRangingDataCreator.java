/*
 * Reverses UwbRangingData.writeToParcel. It reads ints at ids 1 to 3 and a boolean at id 4 until
 * the object's end, skips other ids, and builds the instance once the end check passes.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for {@link UwbRangingData}. */
public final class UwbRangingDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, and the loop below reads headers
        // until it gets there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields default to 0 and false, matching an instance made by UwbRangingData's
        // no-arg constructor.
        boolean isValidAngleOfArrivalData = false;
        int rawDistance = 0;
        int rawAngleOfArrivalAzimuth = 0;
        int rawAngleOfArrivalPolar = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header are the field id.
            int fieldId = 65535 & readHeader;
            if (fieldId == 1) {
                rawDistance = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                rawAngleOfArrivalAzimuth = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                rawAngleOfArrivalPolar = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                isValidAngleOfArrivalData = SafeParcelReader.readBoolean(parcel, readHeader);
            } else {
                // Skips an unknown id by its encoded size.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new UwbRangingData(rawDistance, rawAngleOfArrivalAzimuth, rawAngleOfArrivalPolar, isValidAngleOfArrivalData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UwbRangingData[i];
    }
}
