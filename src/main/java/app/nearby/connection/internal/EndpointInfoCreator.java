package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import connection.endpoint.PayloadTransferUpdate;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EndpointInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object. The loop reads field
        // headers until that position is reached.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        PayloadTransferUpdate payloadTransferUpdate = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id. For example, a header of
            // 0x00000002 gives id 2.
            int i = readInt & 0xffff;
            if (i == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (i != 2) {
                // Unknown field ids are skipped, and fields that are absent stay null in the
                // result.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                payloadTransferUpdate = SafeParcelReader.createParcelable(parcel, readInt, PayloadTransferUpdate.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new EndpointInfo(str, payloadTransferUpdate);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EndpointInfo[i];
    }
}
