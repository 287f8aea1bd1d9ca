package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.platform.services.util.ParcelHelper;

/**
 * Inverse of ConnectionResponse.writeToParcel: field 1 is the endpoint id, 2 the status code and 3
 * the payload.
 */
public final class ConnectionResponseCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String endpointId = null;
        int end = ParcelHelper.validateObjectHeader(parcel);
        int statusCode = 0;
        byte[] payload = null;
        // Unknown ids are skipped, so extra fields do not break the read. Absent fields leave
        // endpointId null, statusCode 0 and payload null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelHelper.skipUnknownField(parcel, header);
                        continue;
                    }
                    payload = ParcelHelper.createByteArray(parcel, header);
                    continue;
                }
                statusCode = ParcelHelper.readInt(parcel, header);
                continue;
            }
            endpointId = ParcelHelper.createString(parcel, header);
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ConnectionResponse(endpointId, statusCode, payload);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ConnectionResponse[n];
    }
}
