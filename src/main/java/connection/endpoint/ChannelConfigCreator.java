/*
 * Rebuilds a Strategy from a SafeParcel-encoded Parcel. It reads int fields 3 and 4, which stay 0
 * when absent, and skips every other field id.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for {@link Strategy}. */
public final class ChannelConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute position where this object's payload ends, and the loop reads field
        // headers until the read position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field4 = 0;
        int field3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of a header are the field id, and the read helpers take the whole
            // header so they can find the field's size.
            int fieldId = 65535 & readHeader;
            if (fieldId == 3) {
                field3 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                field4 = SafeParcelReader.readInt(parcel, readHeader);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Throws if reading did not stop exactly at the end, so a corrupt size does not pass
        // unnoticed.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Strategy(field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Strategy[i];
    }
}
