/*
 * Decodes a DiscoveryOptions from a SafeParcel-encoded Parcel by walking field headers up to the
 * object's end. Each known id is stored in a local, and unknown ids are skipped. Field 1 is itself
 * a nested Strategy, decoded through Strategy.CREATOR. An id missing from the parcel keeps its
 * initial value below, so those initial values define what a parcel without that field produces.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for {@link DiscoveryOptions}. */
public final class DiscoveryOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, and the loop below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Strategy strategy = null;
        boolean forwardUnrecognizedBluetoothDevices = false;
        boolean flag11 = false;
        // Ids 3, 4, 8, 9 and 10 default to true when absent, while 2, 5 and 11 default to false.
        // For example, a parcel holding only field 2 still yields enableBluetooth and
        // enableWifiLan true.
        boolean enableBluetooth = true;
        boolean flag4 = true;
        boolean flag5 = false;
        boolean flag10 = true;
        boolean enableWifiLan = true;
        boolean flag9 = true;
        int field13 = 0;
        int field12 = 0;
        ParcelUuid parcelUuid = null;
        byte[] bytes = null;
        long field15 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Dispatches on the 16-bit field id, and id 7 has no case, so it falls to default and
            // is skipped.
            switch (65535 & readHeader) {
                case 1:
                    // Reads a size-prefixed nested object, and strategy stays null when field 1 is
                    // missing.
                    strategy = SafeParcelReader.createParcelable(parcel, readHeader, Strategy.CREATOR);
                    break;
                case 2:
                    forwardUnrecognizedBluetoothDevices = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    enableBluetooth = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    parcelUuid = SafeParcelReader.createParcelable(parcel, readHeader, ParcelUuid.CREATOR);
                    break;
                case 8:
                    enableWifiLan = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    field12 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 14:
                    // Stays null when field 14 is absent.
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 15:
                    field15 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    // Skips an unknown field by its encoded size, so a parcel with extra ids still
                    // decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws unless the read position lands exactly on the end found by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order 1 to 15 with 7 left out, and swapping two booleans here
        // would still compile.
        return new DiscoveryOptions(strategy, forwardUnrecognizedBluetoothDevices, enableBluetooth, flag4, flag5, parcelUuid, enableWifiLan, flag9, flag10, flag11, field12, field13, bytes, field15);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DiscoveryOptions[i];
    }
}
