/*
 * Decodes a ConnectionOptions from a SafeParcel-encoded Parcel. It reads booleans at ids 1 to 8
 * and 10 to 12 and a byte array at id 9, and skips any other id. Values missing from the parcel
 * keep the defaults set below, and the constructor runs only after the end check passes.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for {@link ConnectionOptions}. */
public final class FlagsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, and the loop below reads headers
        // until it gets there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Only lowPower (id 1) and flag10 (id 10) default to false, and every other boolean
        // defaults to true. So a parcel with no fields gives lowPower false and enableBluetooth
        // true.
        boolean enableBluetooth = true;
        boolean lowPower = false;
        boolean enableBle = true;
        boolean flag4 = true;
        boolean flag6 = true;
        boolean flag7 = true;
        boolean flag8 = true;
        boolean flag10 = false;
        // Stays null when id 9 is absent.
        byte[] bytes = null;
        boolean enforceTopologyConstraints = true;
        boolean disruptiveUpgrade = true;
        boolean enableNfc = true;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch (65535 & readHeader) {
                case 1:
                    lowPower = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 2:
                    enableBluetooth = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    enableBle = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    enableNfc = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    flag7 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    enforceTopologyConstraints = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    disruptiveUpgrade = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skips an unknown id by its encoded size instead of failing.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position does not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order 1 to 12, which is why enableNfc (id 5) comes fifth.
        return new ConnectionOptions(lowPower, enableBluetooth, enableBle, flag4, enableNfc, flag6, flag7, flag8, bytes, flag10, enforceTopologyConstraints, disruptiveUpgrade);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionOptions[i];
    }
}
