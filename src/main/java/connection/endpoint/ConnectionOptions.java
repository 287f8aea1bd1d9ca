/*
 * Holds connection settings as public mutable fields and writes them to a Parcel in the
 * SafeParcelable layout, one numbered field per setting. Values come either from the field
 * defaults through the no-argument constructor or from the full constructor, whose parameter order
 * follows parcel ids 1 to 12. equals, hashCode and toString cover the same twelve fields and treat
 * the Bluetooth address bytes by content. Nothing checks the address length or any combination of
 * flags.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.Hex;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

/**
 * Options for configuring a connection.
 *
 */
public final class ConnectionOptions extends AbstractSafeParcelable {

    /**
     * Every switch defaults to true except lowPower and enableWebRtc, which default to false.
     */
    public boolean lowPower = false;
    public boolean enableBluetooth = true;
    public boolean enableBle = true;
    public boolean enableWifiLan = true;
    public boolean enableNfc = true;
    public boolean enableWifiAware = true;
    public boolean enableWifiHotspot = true;
    public boolean enableWifiDirect = true;
    public boolean enableWebRtc = false;
    /**
     * Null unless set. It is written only when non-null, and toString prints it as uppercase hex.
     */
    public @Nullable byte[] remoteBluetoothMacAddress;
    public boolean enforceTopologyConstraints = true;
    public boolean disruptiveUpgrade = true;
    /**
     * Creator used to rebuild instances from a parcel, so what it reads has to agree with the ids
     * written in writeToParcel.
     */
    @NonNull
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new FlagsDataCreator();

    /**
     * Keeps all declared defaults, with remoteBluetoothMacAddress left null.
     */
    public ConnectionOptions() {}

    /**
     * The parameters follow parcel id order, so remoteBluetoothMacAddress (id 9) comes before
     * enableWebRtc (id 10), the reverse of their declaration order. The byte array is stored by
     * reference, not copied.
     */
    public ConnectionOptions(
            boolean lowPower,
            boolean enableBluetooth,
            boolean enableBle,
            boolean enableWifiLan,
            boolean enableNfc,
            boolean enableWifiAware,
            boolean enableWifiHotspot,
            boolean enableWifiDirect,
            @Nullable byte[] remoteBluetoothMacAddress,
            boolean enableWebRtc,
            boolean enforceTopologyConstraints,
            boolean disruptiveUpgrade) {
        this.lowPower = lowPower;
        this.enableBluetooth = enableBluetooth;
        this.enableBle = enableBle;
        this.enableWifiLan = enableWifiLan;
        this.enableNfc = enableNfc;
        this.enableWifiAware = enableWifiAware;
        this.enableWifiHotspot = enableWifiHotspot;
        this.enableWifiDirect = enableWifiDirect;
        this.remoteBluetoothMacAddress = remoteBluetoothMacAddress;
        this.enableWebRtc = enableWebRtc;
        this.enforceTopologyConstraints = enforceTopologyConstraints;
        this.disruptiveUpgrade = disruptiveUpgrade;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectionOptions)) return false;
        ConnectionOptions that = (ConnectionOptions) other;
        // Flags are boxed for Objects.equal. The address goes through Arrays.equals, so equal
        // bytes in different arrays match, and two nulls match.
        return Objects.equal(this.lowPower, that.lowPower)
                && Objects.equal(this.enableBluetooth, that.enableBluetooth)
                && Objects.equal(this.enableBle, that.enableBle)
                && Objects.equal(this.enableWifiLan, that.enableWifiLan)
                && Objects.equal(this.enableNfc, that.enableNfc)
                && Objects.equal(this.enableWifiAware, that.enableWifiAware)
                && Objects.equal(this.enableWifiHotspot, that.enableWifiHotspot)
                && Objects.equal(this.enableWifiDirect, that.enableWifiDirect)
                && Arrays.equals(this.remoteBluetoothMacAddress, that.remoteBluetoothMacAddress)
                && Objects.equal(this.enableWebRtc, that.enableWebRtc)
                && Objects.equal(this.enforceTopologyConstraints, that.enforceTopologyConstraints)
                && Objects.equal(this.disruptiveUpgrade, that.disruptiveUpgrade);
    }

    @Override
    public int hashCode() {
        // The address enters as its content hash, which keeps hashCode consistent with equals; a
        // null address contributes 0.
        return Arrays.hashCode(
                new Object[] {
                        lowPower,
                        enableBluetooth,
                        enableBle,
                        enableWifiLan,
                        enableNfc,
                        enableWifiAware,
                        enableWifiHotspot,
                        enableWifiDirect,
                        Arrays.hashCode(remoteBluetoothMacAddress),
                        enableWebRtc,
                        enforceTopologyConstraints,
                        disruptiveUpgrade
                });
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.US fixes the formatting. A null address is passed as null and prints null;
        // otherwise {0x0A, 0x1B}, for example, prints as 0A1B.
        return String.format(
                Locale.US,
                "ConnectionOptions{"
                        + "lowPower: %s, "
                        + "enableBluetooth: %s, "
                        + "enableBle: %s, "
                        + "enableWifiLan: %s, "
                        + "enableNfc: %s, "
                        + "enableWifiAware: %s, "
                        + "enableWifiHotspot: %s, "
                        + "enableWifiDirect: %s, "
                        + "remoteBluetoothMacAddress: %s, "
                        + "enableWebRtc: %s, "
                        + "enforceTopologyConstraints: %s, "
                        + "disruptiveUpgrade: %s}",
                lowPower,
                enableBluetooth,
                enableBle,
                enableWifiLan,
                enableNfc,
                enableWifiAware,
                enableWifiHotspot,
                enableWifiDirect,
                remoteBluetoothMacAddress == null ? null : Hex.bytesToStringUppercase(remoteBluetoothMacAddress),
                enableWebRtc,
                enforceTopologyConstraints,
                disruptiveUpgrade);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The header is opened first and closed last with the total length, so every field write
        // must lie between the two calls.
        int beginIndex = SafeParcelWriter.beginObjectHeader(out);
        // Booleans become 1 or 0 ints keyed by ids 1 to 12. Renumbering an id changes which field
        // a reader of the parcel gets.
        int value = this.lowPower ? 1 : 0;
        SafeParcelWriter.writeInt(out, 1, value);
        value = this.enableBluetooth ? 1 : 0;
        SafeParcelWriter.writeInt(out, 2, value);
        value = this.enableBle ? 1 : 0;
        SafeParcelWriter.writeInt(out, 3, value);
        value = this.enableWifiLan ? 1 : 0;
        SafeParcelWriter.writeInt(out, 4, value);
        value = this.enableNfc ? 1 : 0;
        SafeParcelWriter.writeInt(out, 5, value);
        value = this.enableWifiAware ? 1 : 0;
        SafeParcelWriter.writeInt(out, 6, value);
        value = this.enableWifiHotspot ? 1 : 0;
        SafeParcelWriter.writeInt(out, 7, value);
        value = this.enableWifiDirect ? 1 : 0;
        SafeParcelWriter.writeInt(out, 8, value);
        // With false, a null address writes no field 9 at all.
        SafeParcelWriter.writeByteArray(out, 9, this.remoteBluetoothMacAddress, false);
        value = this.enableWebRtc ? 1 : 0;
        SafeParcelWriter.writeInt(out, 10, value);
        value = this.enforceTopologyConstraints ? 1 : 0;
        SafeParcelWriter.writeInt(out, 11, value);
        value = this.disruptiveUpgrade ? 1 : 0;
        SafeParcelWriter.writeInt(out, 12, value);
        SafeParcelWriter.finishObjectHeader(out, beginIndex);
    }

}
