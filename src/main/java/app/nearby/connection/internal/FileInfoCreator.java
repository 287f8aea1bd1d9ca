/*
 * Rebuilds a MessagePayload from a safe-parcel. It reads the object header for the end position,
 * then dispatches each field header by its low 16 bits: 1 id, 2 type, 3 bytes, 4 and 7 file
 * descriptors, 5 text, 6 length, 8 Uri, 9 position, 10 flag and 11 PayloadExtras. Each nested
 * parcelable is read with its own CREATOR, and unknown ids are skipped.
 */
package app.nearby.connection.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FileInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        boolean flag = false;
        long id = 0L;
        long position = 0L;
        byte[] bytes = null;
        ParcelFileDescriptor descriptor = null;
        String text = null;
        // length starts at -1, not 0, so a parcel without field 6 yields -1; every other field
        // defaults to 0, false or null.
        long length = -1L;
        ParcelFileDescriptor extraDescriptor = null;
        Uri uri = null;
        PayloadExtras payloadExtras = null;
        // Fields may arrive in any order; for each id the last value read is kept.
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            switch (0xFFFF & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 11: {
                    payloadExtras = SafeParcelReader.createParcelable(parcel, header, PayloadExtras.CREATOR);
                    continue;
                }
                case 10: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 9: {
                    position = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 8: {
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                }
                case 7: {
                    extraDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                }
                case 6: {
                    length = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 5: {
                    text = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                }
                case 3: {
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    continue;
                }
                case 2: {
                    type = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                // Case 1 has no body and falls out of the switch to the readLong below; every
                // other case ends in continue, so only id 1 reaches that line.
                case 1: 
            }
            id = SafeParcelReader.readLong(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 1 through 11 in order.
        return new MessagePayload(id, type, bytes, descriptor, text, length, extraDescriptor, uri, position, flag, payloadExtras);
    }

    @Override
    public final Object[] newArray(int n) {
        return new MessagePayload[n];
    }
}
