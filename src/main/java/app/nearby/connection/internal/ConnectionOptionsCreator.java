/*
 * Reads a ConnectionOptions back from a safe-parcel by looping over tagged fields up to the end
 * position from the object header. It stores mode (1), payload (2), enabled (3) and version
 * (1000), and skips any other id.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionOptionsCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply to any field absent from the parcel: version and mode 0, enabled false,
        // payload null.
        int version = 0;
        boolean enabled = false;
        byte[] payload = null;
        int mode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 1000) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        version = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                payload = SafeParcelReader.createByteArray(parcel, header);
                continue;
            }
            mode = SafeParcelReader.readInt(parcel, header);
        }
        // ensureAtEnd checks that the loop stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionOptions(version, mode, payload, enabled);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ConnectionOptions[n];
    }
}
