package connection.endpoint;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;

import vendor.sdk.platform.services.common.base.model.AbstractSafeParcelable;
import vendor.sdk.platform.services.connection.internal.util.ByteEncoder;
import vendor.sdk.platform.services.parcel.ParcelHelper;

import static vendor.sdk.platform.services.parcel.ParcelHelper.equal;

/**
 * Parcelable set of discovery options. All fields are public and mutable. equals, hashCode,
 * toString and writeToParcel each list every field, so a new field must be added to all four.
 */
public final class DiscoveryOptions extends AbstractSafeParcelable {
  public Strategy strategy;
  /**
   * These initial values are the defaults kept by the no-argument and marker constructors.
   */
  public boolean forwardUnrecognizedBluetoothDevices = false;
  public boolean enableBluetooth = true;
  public boolean enableBle = true;
  public boolean lowPower = false;
  @Nullable
  public ParcelUuid fastAdvertisementServiceUuid;
  public boolean enableWifiLan = true;
  public boolean enableNfc = true;
  public boolean enableWifiAware = true;
  public boolean enableUwbRanging = false;
  public int uwbChannel = 0;
  public int uwbPreambleIndex = 0;
  @Nullable
  public byte[] uwbAddress;
  public long flowId = 0;

  @NonNull
  public static final Parcelable.Creator<DiscoveryOptions> CREATOR = new DiscoveryOptionsCreator();

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DiscoveryOptions)) {
      return false;
    }
    DiscoveryOptions that = (DiscoveryOptions) o;
    // The byte array is compared by content, since plain equals on an array compares identity
    // only.
    return equal(strategy, that.strategy)
        && equal(forwardUnrecognizedBluetoothDevices, that.forwardUnrecognizedBluetoothDevices)
        && equal(enableBluetooth, that.enableBluetooth)
        && equal(enableBle, that.enableBle)
        && equal(lowPower, that.lowPower)
        && equal(fastAdvertisementServiceUuid, that.fastAdvertisementServiceUuid)
        && equal(enableWifiLan, that.enableWifiLan)
        && equal(enableNfc, that.enableNfc)
        && equal(enableWifiAware, that.enableWifiAware)
        && equal(enableUwbRanging, that.enableUwbRanging)
        && equal(uwbChannel, that.uwbChannel)
        && equal(uwbPreambleIndex, that.uwbPreambleIndex)
        && Arrays.equals(uwbAddress, that.uwbAddress)
        && equal(flowId, that.flowId);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode on uwbAddress matches the content comparison in equals, so equal options
    // hash alike. Changing any field changes the hash while the object sits in a hash set.
    return Arrays.hashCode(new Object[] {
        strategy, forwardUnrecognizedBluetoothDevices, enableBluetooth, enableBle, lowPower,
        fastAdvertisementServiceUuid, enableWifiLan, enableNfc, enableWifiAware, enableUwbRanging,
        uwbChannel, uwbPreambleIndex, Arrays.hashCode(uwbAddress), flowId
    });
  }

  @NonNull
  @Override
  public String toString() {
    // Locale.US keeps the %d numbers in ASCII digits whatever the default locale is. The array
    // goes through ByteEncoder because its own toString shows no content.
    return String.format(Locale.US,
        "DiscoveryOptions{" +
        "strategy: %s, " +
        "forwardUnrecognizedBluetoothDevices: %s, " +
        "enableBluetooth: %s, " +
        "enableBle: %s, " +
        "lowPower: %s, " +
        "fastAdvertisementServiceUuid: %s, " +
        "enableWifiLan: %s, " +
        "enableNfc: %s, " +
        "enableWifiAware: %s, " +
        "enableUwbRanging: %s, " +
        "uwbChannel: %d, " +
        "uwbPreambleIndex: %d, " +
        "uwbAddress: %s, " +
        "flowId: %d" +
        "}",
        strategy,
        forwardUnrecognizedBluetoothDevices,
        enableBluetooth,
        enableBle,
        lowPower,
        fastAdvertisementServiceUuid,
        enableWifiLan,
        enableNfc,
        enableWifiAware,
        enableUwbRanging,
        uwbChannel,
        uwbPreambleIndex,
        uwbAddress == null ? "null" : ByteEncoder.encode(uwbAddress),
        flowId);
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // Field ids are written in ascending order, and id 7 is not used. Booleans go out as a 4-byte
    // int of 1 or 0, and flowId goes under an 8-byte header. finishObject must run last to close
    // the object begun here.
    int startObject = ParcelHelper.beginObject(dest, 20293);
    ParcelHelper.writeParcelable(dest, 1, strategy, flags, false);
    ParcelHelper.writeHeader(dest, 2, 4);
    dest.writeInt(forwardUnrecognizedBluetoothDevices ? 1 : 0);
    ParcelHelper.writeHeader(dest, 3, 4);
    dest.writeInt(enableBluetooth ? 1 : 0);
    ParcelHelper.writeHeader(dest, 4, 4);
    dest.writeInt(enableBle ? 1 : 0);
    ParcelHelper.writeHeader(dest, 5, 4);
    dest.writeInt(lowPower ? 1 : 0);
    ParcelHelper.writeParcelable(dest, 6, fastAdvertisementServiceUuid, flags, false);
    ParcelHelper.writeHeader(dest, 8, 4);
    dest.writeInt(enableWifiLan ? 1 : 0);
    ParcelHelper.writeHeader(dest, 9, 4);
    dest.writeInt(enableNfc ? 1 : 0);
    ParcelHelper.writeHeader(dest, 10, 4);
    dest.writeInt(enableWifiAware ? 1 : 0);
    ParcelHelper.writeHeader(dest, 11, 4);
    dest.writeInt(enableUwbRanging ? 1 : 0);
    ParcelHelper.writeHeader(dest, 12, 4);
    dest.writeInt(uwbChannel);
    ParcelHelper.writeHeader(dest, 13, 4);
    dest.writeInt(uwbPreambleIndex);
    ParcelHelper.writeByteArray(dest, 14, uwbAddress, false);
    ParcelHelper.writeHeader(dest, 15, 8);
    dest.writeLong(flowId);
    ParcelHelper.finishObject(dest, startObject);
  }

  public DiscoveryOptions() {
  }

  // Keeps the default values; the marker argument is not used.
  public DiscoveryOptions(DiscoveryOptionsMarker marker) {
  }

  public DiscoveryOptions(
      Strategy strategy,
      boolean forwardUnrecognizedBluetoothDevices,
      boolean enableBluetooth,
      boolean enableBle,
      boolean lowPower,
      @Nullable ParcelUuid fastAdvertisementServiceUuid,
      boolean enableWifiLan,
      boolean enableNfc,
      boolean enableWifiAware,
      boolean enableUwbRanging,
      int uwbChannel,
      int uwbPreambleIndex,
      @Nullable byte[] uwbAddress,
      long flowId) {
    this.strategy = strategy;
    this.forwardUnrecognizedBluetoothDevices = forwardUnrecognizedBluetoothDevices;
    this.enableBluetooth = enableBluetooth;
    this.enableBle = enableBle;
    this.lowPower = lowPower;
    this.fastAdvertisementServiceUuid = fastAdvertisementServiceUuid;
    this.enableWifiLan = enableWifiLan;
    this.enableNfc = enableNfc;
    this.enableWifiAware = enableWifiAware;
    this.enableUwbRanging = enableUwbRanging;
    this.uwbChannel = uwbChannel;
    this.uwbPreambleIndex = uwbPreambleIndex;
    // The array is stored as given, not copied, so later changes by the caller show through.
    this.uwbAddress = uwbAddress;
    this.flowId = flowId;
  }
}
