package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import platform.services.client.common.parcel.ParcelHelper;

/** Creator for {@link UwbRangingData}. */
public final class UwbRangingDataCreator implements Parcelable.Creator {
    /**
     * Reads ids 1 to 4 as written by UwbRangingData.writeToParcel. Any field not present keeps 0
     * or false, and unknown ids are skipped.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.validateObjectHeader(parcel);
        boolean isValidAngleOfArrivalData = false;
        int rawDistance = 0;
        int rawAngleOfArrivalAzimuth = 0;
        int rawAngleOfArrivalPolar = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = 65535 & readHeader;
            if (fieldId == 1) {
                rawDistance = ParcelHelper.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                rawAngleOfArrivalAzimuth = ParcelHelper.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                rawAngleOfArrivalPolar = ParcelHelper.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                isValidAngleOfArrivalData = ParcelHelper.readBoolean(parcel, readHeader);
            } else {
                ParcelHelper.skipUnknownField(parcel, readHeader);
            }
        }
        // The check against the end offset runs after the loop, once every field has been
        // consumed.
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new UwbRangingData(rawDistance, rawAngleOfArrivalAzimuth, rawAngleOfArrivalPolar, isValidAngleOfArrivalData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UwbRangingData[i];
    }
}
