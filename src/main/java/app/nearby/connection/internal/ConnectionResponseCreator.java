/*
 * Rebuilds a ConnectionResponse from a safe-parcel. It reads endpoint id (field 1), status code
 * (2) and payload (3) until the end given by the object header, and skips other ids.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResponseCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String endpointId = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // statusCode stays 0, and the other two stay null, when their field is absent.
        int statusCode = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // If a field id appears twice, the later value overwrites the earlier one.
            int fieldId = 0xFFFF & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    continue;
                }
                statusCode = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            endpointId = SafeParcelReader.createString(parcel, header);
        }
        // ensureAtEnd confirms that reading stopped at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResponse(endpointId, statusCode, payload);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ConnectionResponse[n];
    }
}
