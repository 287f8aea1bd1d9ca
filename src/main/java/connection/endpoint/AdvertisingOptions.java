/*
 * Holds the settings for advertising as a mutable set of public fields and flattens them into a
 * Parcel in the SafeParcelable layout, with one numbered field per setting. An instance gets its
 * values in one of three ways: the no-argument constructor keeps the field defaults, Builder keeps
 * the defaults plus a strategy, and the full constructor takes every value in parcel field id
 * order 1 to 22. equals, hashCode and toString read the same fields, and they compare and hash the
 * byte and UwbParams arrays by content. No method checks or clamps any value, so writeToParcel
 * writes whatever the fields hold.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.ParcelUuid;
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
 * Options for configuring advertising.
 *
 */
public final class AdvertisingOptions extends AbstractSafeParcelable {
    /**
     * Creator that Parcelable requires for rebuilding instances. writeToParcel keys each value by
     * a numeric id, so any change to those ids must be matched by what this creator reads.
     */
    @NonNull
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR =
            new AdvertisingOptionsCreator();

    /**
     * Null until set, because both the no-argument constructor and Builder leave it unset. When it
     * is null, writeToParcel writes no field 1.
     */
    public Strategy strategy;
    /**
     * Each of these transport switches defaults to true except lowPower, so a bare instance allows
     * every listed medium at normal power.
     */
    public boolean autoUpgradeBandwidth = true;
    public boolean enforceTopologyConstraints = true;
    public boolean enableBluetooth = true;
    public boolean enableBle = true;
    public boolean lowPower = false;
    public boolean enableWifiLan = true;
    public boolean enableNfc = true;
    public boolean enableWifiAware = true;

    /**
     * These four opt-in switches default to false. Builder cannot set them, so they stay off
     * unless assigned directly or passed to the full constructor.
     */
    public boolean enableBluetoothListening = false;
    public boolean enableWebRtcListening = false;
    public boolean enableUwbRanging = false;
    public boolean enableOutOfBandConnection = false;

    /**
     * The nullable byte arrays are compared and hashed by content, and they are written to the
     * parcel only when non-null.
     */
    public @Nullable byte[] nearbyNotificationsBeaconData;
    public @Nullable ParcelUuid fastAdvertisementServiceUuid;
    /**
     * Null by default. equals treats two null arrays as equal.
     */
    public UwbParams[] uwbSenderInfo;
    public boolean disruptiveUpgrade = true;
    /**
     * Zero is the default for both UWB numbers, and each is written unchanged with no range check.
     */
    public int uwbChannel = 0;
    public int uwbPreambleIndex = 0;
    public @Nullable byte[] remoteUwbAddress;
    /**
     * Written as a 64-bit long under id 18, unlike the int-encoded fields.
     */
    public long flowId = 0;

    /**
     * Last field in parcel order, id 22, and the last parameter of the full constructor.
     */
    public boolean enableAdvertisingExtra = false;

    /**
     * Leaves every field at its declared default, so strategy, the arrays and the UUID start out
     * null.
     */
    public AdvertisingOptions() {
    }

    /** The builder is not read; all fields keep their default values. */
    public AdvertisingOptions(ReservedB builder) {
    }

    /** Builds options that keep the defaults above except for what is set. */
    public static final class Builder {
        /**
         * The builder's single instance, created through the constructor that ignores its
         * argument, so it starts from the field defaults.
         */
        private final AdvertisingOptions options = new AdvertisingOptions((ReservedB) null);

        @NonNull
        public Builder setStrategy(@NonNull Strategy strategy) {
            // Strategy is the only setting this builder can change; every other field keeps its
            // default.
            options.strategy = strategy;
            return this;
        }

        @NonNull
        public AdvertisingOptions build() {
            // Returns the builder's own instance rather than a copy, so a later setStrategy on the
            // same builder changes an object that was already returned.
            return options;
        }
    }

    /**
     * Assigns each argument to its field unchanged. The parameters follow parcel id order 1 to 22,
     * not field declaration order; for example, nearbyNotificationsBeaconData comes sixth, between
     * enableBle and lowPower, matching ids 5, 6 and 7. Arrays are kept by reference, so later
     * changes to a caller's array show up in this object.
     */
    public AdvertisingOptions(
            Strategy strategy,
            boolean autoUpgradeBandwidth,
            boolean enforceTopologyConstraints,
            boolean enableBluetooth,
            boolean enableBle,
            @Nullable byte[] nearbyNotificationsBeaconData,
            boolean lowPower,
            @Nullable ParcelUuid fastAdvertisementServiceUuid,
            boolean enableWifiLan,
            boolean enableNfc,
            boolean enableWifiAware,
            boolean enableBluetoothListening,
            boolean enableWebRtcListening,
            boolean enableUwbRanging,
            int uwbChannel,
            int uwbPreambleIndex,
            @Nullable byte[] remoteUwbAddress,
            long flowId,
            UwbParams[] uwbSenderInfo,
            boolean enableOutOfBandConnection,
            boolean disruptiveUpgrade,
            boolean enableAdvertisingExtra) {

        this.strategy = strategy;
        this.autoUpgradeBandwidth = autoUpgradeBandwidth;
        this.enforceTopologyConstraints = enforceTopologyConstraints;
        this.enableBluetooth = enableBluetooth;
        this.enableBle = enableBle;
        this.nearbyNotificationsBeaconData = nearbyNotificationsBeaconData;
        this.lowPower = lowPower;
        this.fastAdvertisementServiceUuid = fastAdvertisementServiceUuid;
        this.enableWifiLan = enableWifiLan;
        this.enableNfc = enableNfc;
        this.enableWifiAware = enableWifiAware;
        this.enableBluetoothListening = enableBluetoothListening;
        this.enableWebRtcListening = enableWebRtcListening;
        this.enableUwbRanging = enableUwbRanging;
        this.uwbChannel = uwbChannel;
        this.uwbPreambleIndex = uwbPreambleIndex;
        this.remoteUwbAddress = remoteUwbAddress;
        this.flowId = flowId;
        this.uwbSenderInfo = uwbSenderInfo;
        this.enableOutOfBandConnection = enableOutOfBandConnection;
        this.disruptiveUpgrade = disruptiveUpgrade;
        this.enableAdvertisingExtra = enableAdvertisingExtra;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once, and any object that is not an AdvertisingOptions,
        // null included, is unequal.
        if (this == other) return true;
        if (!(other instanceof AdvertisingOptions)) return false;
        AdvertisingOptions that = (AdvertisingOptions) other;
        // Boolean, int and long fields are boxed for Objects.equal. The two byte arrays and
        // uwbSenderInfo go through Arrays.equals, so arrays holding the same elements match even
        // when they are different objects, and two nulls match.
        return Objects.equal(this.strategy, that.strategy)
                && Objects.equal(this.autoUpgradeBandwidth, that.autoUpgradeBandwidth)
                && Objects.equal(this.enforceTopologyConstraints, that.enforceTopologyConstraints)
                && Objects.equal(this.enableBluetooth, that.enableBluetooth)
                && Objects.equal(this.enableBle, that.enableBle)
                && Arrays.equals(this.nearbyNotificationsBeaconData, that.nearbyNotificationsBeaconData)
                && Objects.equal(this.lowPower, that.lowPower)
                && Objects.equal(this.fastAdvertisementServiceUuid, that.fastAdvertisementServiceUuid)
                && Objects.equal(this.enableWifiLan, that.enableWifiLan)
                && Objects.equal(this.enableNfc, that.enableNfc)
                && Objects.equal(this.enableWifiAware, that.enableWifiAware)
                && Objects.equal(this.enableBluetoothListening, that.enableBluetoothListening)
                && Objects.equal(this.enableWebRtcListening, that.enableWebRtcListening)
                && Objects.equal(this.enableUwbRanging, that.enableUwbRanging)
                && Objects.equal(this.uwbChannel, that.uwbChannel)
                && Objects.equal(this.uwbPreambleIndex, that.uwbPreambleIndex)
                && Arrays.equals(this.remoteUwbAddress, that.remoteUwbAddress)
                && Objects.equal(this.flowId, that.flowId)
                && Arrays.equals(this.uwbSenderInfo, that.uwbSenderInfo)
                && Objects.equal(this.enableOutOfBandConnection, that.enableOutOfBandConnection)
                && Objects.equal(this.disruptiveUpgrade, that.disruptiveUpgrade)
                && Objects.equal(this.enableAdvertisingExtra, that.enableAdvertisingExtra);
    }

    @Override
    public int hashCode() {
        // Folds all fields into one hash over an Object array. Each array is first reduced to its
        // content hash, so objects that are equal under equals get the same hash; a null array
        // contributes 0.
        return Arrays.hashCode(
                new Object[] {
                        strategy,
                        autoUpgradeBandwidth,
                        enforceTopologyConstraints,
                        enableBluetooth,
                        enableBle,
                        Arrays.hashCode(nearbyNotificationsBeaconData),
                        lowPower,
                        fastAdvertisementServiceUuid,
                        enableWifiLan,
                        enableNfc,
                        enableWifiAware,
                        enableBluetoothListening,
                        enableWebRtcListening,
                        enableUwbRanging,
                        uwbChannel,
                        uwbPreambleIndex,
                        Arrays.hashCode(remoteUwbAddress),
                        flowId,
                        Arrays.hashCode(uwbSenderInfo),
                        enableOutOfBandConnection,
                        disruptiveUpgrade,
                        enableAdvertisingExtra
                });
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.US keeps the %d numbers in ASCII digits whatever the device locale. A null beacon
        // array is passed as null and a null remoteUwbAddress as the text null, so both print
        // null. Non-null byte arrays print as uppercase hex, so {0x0A, 0x1B} becomes 0A1B.
        return String.format(
                Locale.US,
                "AdvertisingOptions{"
                        + "strategy: %s, "
                        + "autoUpgradeBandwidth: %s, "
                        + "enforceTopologyConstraints: %s, "
                        + "enableBluetooth: %s, "
                        + "enableBle: %s, "
                        + "nearbyNotificationsBeaconData: %s, "
                        + "lowPower: %s, "
                        + "fastAdvertisementServiceUuid: %s, "
                        + "enableWifiLan: %s, "
                        + "enableNfc: %s, "
                        + "enableWifiAware: %s, "
                        + "enableBluetoothListening: %s, "
                        + "enableWebRtcListening: %s, "
                        + "enableUwbRanging: %s, "
                        + "uwbChannel: %d, "
                        + "uwbPreambleIndex: %d, "
                        + "remoteUwbAddress: %s, "
                        + "flowId: %d, "
                        + "uwbSenderInfo: %s, "
                        + "enableOutOfBandConnection: %s, "
                        + "disruptiveUpgrade: %s}",
                strategy,
                autoUpgradeBandwidth,
                enforceTopologyConstraints,
                enableBluetooth,
                enableBle,
                nearbyNotificationsBeaconData == null ? null : Hex.bytesToStringUppercase(nearbyNotificationsBeaconData),
                lowPower,
                fastAdvertisementServiceUuid,
                enableWifiLan,
                enableNfc,
                enableWifiAware,
                enableBluetoothListening,
                enableWebRtcListening,
                enableUwbRanging,
                uwbChannel,
                uwbPreambleIndex,
                remoteUwbAddress == null ? "null" : Hex.bytesToStringUppercase(remoteUwbAddress),
                flowId,
                Arrays.toString(uwbSenderInfo),
                enableOutOfBandConnection,
                disruptiveUpgrade);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // beginObjectHeader reserves the object header and returns its position, and
        // finishObjectHeader at the end fills in the total length, so every field write must sit
        // between the two calls.
        int beginIndex = SafeParcelWriter.beginObjectHeader(out);
        // Each write is keyed by a field id. With false as the last argument, a null value is
        // skipped and no field is written.
        SafeParcelWriter.writeParcelable(out, 1, this.strategy, flags, false);
        // Booleans are stored as ints, 1 for true and 0 for false.
        int value = this.autoUpgradeBandwidth ? 1 : 0;
        SafeParcelWriter.writeInt(out, 2, value);
        value = this.enforceTopologyConstraints ? 1 : 0;
        SafeParcelWriter.writeInt(out, 3, value);
        value = this.enableBluetooth ? 1 : 0;
        SafeParcelWriter.writeInt(out, 4, value);
        value = this.enableBle ? 1 : 0;
        SafeParcelWriter.writeInt(out, 5, value);
        SafeParcelWriter.writeByteArray(out, 6, this.nearbyNotificationsBeaconData, false);
        value = this.lowPower ? 1 : 0;
        SafeParcelWriter.writeInt(out, 7, value);
        SafeParcelWriter.writeParcelable(out, 8, this.fastAdvertisementServiceUuid, flags, false);
        value = this.enableWifiLan ? 1 : 0;
        SafeParcelWriter.writeInt(out, 9, value);
        value = this.enableNfc ? 1 : 0;
        SafeParcelWriter.writeInt(out, 10, value);
        value = this.enableWifiAware ? 1 : 0;
        SafeParcelWriter.writeInt(out, 11, value);
        value = this.enableBluetoothListening ? 1 : 0;
        SafeParcelWriter.writeInt(out, 12, value);
        value = this.enableWebRtcListening ? 1 : 0;
        SafeParcelWriter.writeInt(out, 13, value);
        value = this.enableUwbRanging ? 1 : 0;
        SafeParcelWriter.writeInt(out, 14, value);
        // The two UWB numbers reuse value and are written unchanged.
        value = this.uwbChannel;
        SafeParcelWriter.writeInt(out, 15, value);
        value = this.uwbPreambleIndex;
        SafeParcelWriter.writeInt(out, 16, value);
        SafeParcelWriter.writeByteArray(out, 17, this.remoteUwbAddress, false);
        // flowId needs its own long variable because value is an int.
        long value_long = this.flowId;
        SafeParcelWriter.writeLong(out, 18, value_long);
        // Writes each UwbParams element through its own parcel writing. A null array writes no
        // field.
        SafeParcelWriter.writeTypedArray(out, 19, this.uwbSenderInfo, flags, false);
        value = this.enableOutOfBandConnection ? 1 : 0;
        SafeParcelWriter.writeInt(out, 20, value);
        value = this.disruptiveUpgrade ? 1 : 0;
        SafeParcelWriter.writeInt(out, 21, value);
        value = this.enableAdvertisingExtra ? 1 : 0;
        SafeParcelWriter.writeInt(out, 22, value);
        SafeParcelWriter.finishObjectHeader(out, beginIndex);
    }

}
