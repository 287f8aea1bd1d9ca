/*
 * Reads a DeviceInfo back from a safe parcel by walking tagged fields up to the object end. Ids 1
 * to 5 map to the endpoint id, service id, name, Bluetooth device and bytes. Any field absent from
 * the parcel stays null. Unknown ids are skipped, so a parcel from a writer with extra fields
 * still decodes.
 */
package app.nearby.connection.internal;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String endpointId = null;
        BluetoothDevice bluetoothDevice = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        byte[] data = null;
        String serviceId = null;
        String endpointName = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of each header.
            switch (65535 & header) {
                case 1:
                    endpointId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    endpointName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bluetoothDevice =
                            SafeParcelReader.createParcelable(
                                    parcel, header, BluetoothDevice.CREATOR);
                    break;
                case 5:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the read stopped at the end recorded by the object header.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The arguments follow the constructor's order, not the order in which the fields arrived.
        return new DeviceInfo(endpointId, serviceId, endpointName, bluetoothDevice, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceInfo[size];
    }
}
