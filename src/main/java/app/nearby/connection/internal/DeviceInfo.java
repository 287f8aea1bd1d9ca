/*
 * Describes a discovered endpoint for transfer between processes: its id, service id, name, an
 * optional Bluetooth device and raw bytes. writeToParcel stores these as fields 1 to 5 in that
 * order. DeviceInfoCreator reads the same ids back into the five-argument constructor. Equality
 * and hashing cover all five fields, with the byte array compared by content.
 */
package app.nearby.connection.internal;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new DeviceInfoCreator();
    public String endpointId;
    public String serviceId;
    public String endpointName;
    @Nullable
    public BluetoothDevice bluetoothDevice;
    public byte[] data;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo) obj;
            if (Objects.equal(this.endpointId, deviceInfo.endpointId) &&
                    Objects.equal(this.serviceId, deviceInfo.serviceId) &&
                    Objects.equal(this.endpointName, deviceInfo.endpointName) &&
                    Objects.equal(this.bluetoothDevice, deviceInfo.bluetoothDevice) &&
                    Arrays.equals(this.data, deviceInfo.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[]{
                        this.endpointId,
                        this.serviceId,
                        this.endpointName,
                        this.bluetoothDevice,
                        Integer.valueOf(Arrays.hashCode(this.data))
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.endpointId, false);
        SafeParcelWriter.writeString(parcel, 2, this.serviceId, false);
        SafeParcelWriter.writeString(parcel, 3, this.endpointName, false);
        // The Bluetooth device is nested as its own parcelable, using the same flags the caller
        // passed in.
        SafeParcelWriter.writeParcelable(
                parcel, 4, this.bluetoothDevice, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 5, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * The empty constructor leaves every field null.
     */
    public DeviceInfo() {
    }

    public DeviceInfo(
            String endpointId,
            String serviceId,
            String endpointName,
            @Nullable BluetoothDevice bluetoothDevice,
            byte[] data) {
        this.endpointId = endpointId;
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.bluetoothDevice = bluetoothDevice;
        this.data = data;
    }
}
