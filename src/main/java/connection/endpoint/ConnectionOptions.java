package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;

import lib.platform.mobile.services.common.internal.parcel.AbstractParcelable;
import lib.platform.mobile.services.connection.internal.util.ByteFormatter;
import lib.platform.mobile.services.support.ParcelHelper;

/**
 * Options for configuring a connection.
 *
 */
public final class ConnectionOptions extends AbstractParcelable {

    /**
     * Public mutable fields with no validation; every transport except WebRtc starts enabled, and
     * lowPower starts off.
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
     * Held by reference; equals and hashCode compare its content.
     */
    public @Nullable byte[] remoteBluetoothMacAddress;
    public boolean enforceTopologyConstraints = true;
    public boolean disruptiveUpgrade = true;
    @NonNull
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ConnectionOptionsCreator();

    public ConnectionOptions() {}

    /**
     * Parameters follow the parcel field ids 1 to 12, so remoteBluetoothMacAddress comes before
     * enableWebRtc here although the fields are declared the other way round.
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
        // instanceof also returns false for null.
        if (!(other instanceof ConnectionOptions)) return false;
        ConnectionOptions that = (ConnectionOptions) other;
        return ParcelHelper.equal(this.lowPower, that.lowPower)
                && ParcelHelper.equal(this.enableBluetooth, that.enableBluetooth)
                && ParcelHelper.equal(this.enableBle, that.enableBle)
                && ParcelHelper.equal(this.enableWifiLan, that.enableWifiLan)
                && ParcelHelper.equal(this.enableNfc, that.enableNfc)
                && ParcelHelper.equal(this.enableWifiAware, that.enableWifiAware)
                && ParcelHelper.equal(this.enableWifiHotspot, that.enableWifiHotspot)
                && ParcelHelper.equal(this.enableWifiDirect, that.enableWifiDirect)
                && Arrays.equals(this.remoteBluetoothMacAddress, that.remoteBluetoothMacAddress)
                && ParcelHelper.equal(this.enableWebRtc, that.enableWebRtc)
                && ParcelHelper.equal(this.enforceTopologyConstraints, that.enforceTopologyConstraints)
                && ParcelHelper.equal(this.disruptiveUpgrade, that.disruptiveUpgrade);
    }

    @Override
    public int hashCode() {
        // The address is hashed by content to match Arrays.equals in equals; hashing the array
        // reference instead would give equal instances with separate arrays different hashes.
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
        // Locale.US fixes formatting regardless of the device locale; a null address passes null,
        // which %s prints as "null".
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
                remoteBluetoothMacAddress == null ? null : ByteFormatter.format(remoteBluetoothMacAddress),
                enableWebRtc,
                enforceTopologyConstraints,
                disruptiveUpgrade);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Fields go out as id, payload size, payload, with ids 1 to 12 ascending; the index
        // returned here closes the object below.
        int beginIndex = ParcelHelper.beginObjectHeader(out, 20293);
        // Booleans are written as a 4-byte int, 1 or 0, matching the size in each header.
        int value = this.lowPower ? 1 : 0;
        ParcelHelper.writeHeader(out, 1, 4);
        out.writeInt(value);
        value = this.enableBluetooth ? 1 : 0;
        ParcelHelper.writeHeader(out, 2, 4);
        out.writeInt(value);
        value = this.enableBle ? 1 : 0;
        ParcelHelper.writeHeader(out, 3, 4);
        out.writeInt(value);
        value = this.enableWifiLan ? 1 : 0;
        ParcelHelper.writeHeader(out, 4, 4);
        out.writeInt(value);
        value = this.enableNfc ? 1 : 0;
        ParcelHelper.writeHeader(out, 5, 4);
        out.writeInt(value);
        value = this.enableWifiAware ? 1 : 0;
        ParcelHelper.writeHeader(out, 6, 4);
        out.writeInt(value);
        value = this.enableWifiHotspot ? 1 : 0;
        ParcelHelper.writeHeader(out, 7, 4);
        out.writeInt(value);
        value = this.enableWifiDirect ? 1 : 0;
        ParcelHelper.writeHeader(out, 8, 4);
        out.writeInt(value);
        // The address is field 9, between the Wi-Fi Direct flag and the WebRtc flag.
        ParcelHelper.writeByteArray(out, 9, this.remoteBluetoothMacAddress, false);
        value = this.enableWebRtc ? 1 : 0;
        ParcelHelper.writeHeader(out, 10, 4);
        out.writeInt(value);
        value = this.enforceTopologyConstraints ? 1 : 0;
        ParcelHelper.writeHeader(out, 11, 4);
        out.writeInt(value);
        value = this.disruptiveUpgrade ? 1 : 0;
        ParcelHelper.writeHeader(out, 12, 4);
        out.writeInt(value);
        ParcelHelper.finishObjectHeader(out, beginIndex);
    }

}
