/*
 * Rebuilds a ConnectionInfo from a safe parcel by reading tagged fields until the end position
 * given by the header. Ids 1, 2 and 3 map to the name, the payload and the flag.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: null name, null payload and false flag.
        String str = null;
        MessagePayload messagePayload = null;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header carry the field id. Unrecognized ids are
            // skipped by their stored length, so extra fields do not stop decoding.
            int i = 65535 & readInt;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        z = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    messagePayload = (MessagePayload) SafeParcelReader.createParcelable(parcel, readInt, MessagePayload.CREATOR);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws if reading stopped anywhere but the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConnectionInfo(str, messagePayload, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionInfo[i];
    }
}
