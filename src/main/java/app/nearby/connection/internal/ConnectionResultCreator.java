/*
 * Rebuilds a ConnectionResultParcel from a safe parcel by reading tagged fields until the object
 * end: 1 is the listener binder, 2 the endpoint id array, 3 the message payload and 4 the success
 * flag. A field missing from the parcel keeps its null or false default. Unrecognised ids are
 * skipped, so an extra field does not stop the read.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        MessagePayload messagePayload = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        String[] endpointIds = null;
        boolean success = false;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; for example, a header whose low
            // half is 3 selects the payload.
            switch (65535 & header) {
                case 1:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    int size = SafeParcelReader.readSize(parcel, header);
                    int startPosition = parcel.dataPosition(); // 捕获开始位置
                    // A zero-size field leaves the id array null rather than creating an empty
                    // array.
                    if (size == 0) {
                        endpointIds = null;
                    } else {
                        endpointIds = parcel.createStringArray();
                        // Moving to the start plus the size puts the reader at the next header,
                        // whatever the array read itself consumed.
                        parcel.setDataPosition(startPosition + size); // 直接设置目标位置
                    }
                    break;
                case 3:
                    messagePayload = SafeParcelReader.createParcelable(parcel, header, MessagePayload.CREATOR);
                    break;
                case 4:
                    success = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the loop stopped at the end recorded by the object header.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ConnectionResultParcel(binder, endpointIds, messagePayload, success);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResultParcel[size];
    }
}
