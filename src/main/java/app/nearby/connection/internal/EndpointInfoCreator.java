/*
 * Rebuilds an EndpointInfo from a safe-parcel stream. It reads tagged fields in any order until
 * the object's end position, and any field not present stays null.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import connection.endpoint.PayloadTransferUpdate;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EndpointInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object ends, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String endpointId = null;
        PayloadTransferUpdate details = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; for example, 0x00080001 & 0xffff
            // gives id 1.
            int fieldId = header & 0xffff;
            if (fieldId == 1) {
                endpointId = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                // Any id other than 1 or 2 is skipped, which keeps unknown fields from breaking
                // the read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                details = SafeParcelReader.createParcelable(parcel, header, PayloadTransferUpdate.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new EndpointInfo(endpointId, details);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EndpointInfo[i];
    }
}
