/*
 * Holds the settings for a discovery request in public mutable fields, where the Bluetooth, BLE,
 * Wi-Fi LAN, NFC and Wi-Fi Aware flags default to true and the other flags default to false.
 * equals and hashCode cover all fourteen fields and compare the UWB address by content. toString
 * uses Locale.US and prints that address as uppercase hex. writeToParcel stores each field under a
 * fixed SafeParcel field id, and the reader behind CREATOR has to use the same ids for a round
 * trip to keep every value.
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

import static com.google.android.gms.common.internal.Objects.equal;

public final class DiscoveryOptions extends AbstractSafeParcelable {
  /**
   * Has no default, so it is null until a constructor with arguments or a caller sets it.
   */
  public Strategy strategy;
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

  /**
   * Parcelable lookup point that Android uses to rebuild instances from a Parcel.
   */
  @NonNull
  public static final Parcelable.Creator<DiscoveryOptions> CREATOR = new DiscoveryOptionsCreator();

  /**
   * Objects.equal boxes each primitive and compares by value; uwbAddress uses Arrays.equals, so
   * two different arrays with the same bytes match, and two null addresses match.
   */
  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DiscoveryOptions)) {
      return false;
    }
    DiscoveryOptions that = (DiscoveryOptions) o;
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

  /**
   * Hashes the same fields that equals compares, with Arrays.hashCode(uwbAddress) so content-equal
   * addresses hash alike (a null address gives 0), which keeps the equals and hashCode contract.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        strategy, forwardUnrecognizedBluetoothDevices, enableBluetooth, enableBle, lowPower,
        fastAdvertisementServiceUuid, enableWifiLan, enableNfc, enableWifiAware, enableUwbRanging,
        uwbChannel, uwbPreambleIndex, Arrays.hashCode(uwbAddress), flowId
    });
  }

  @NonNull
  @Override
  public String toString() {
    // A uwbAddress of {10, -1} prints as 0AFF; a null address prints as the text null.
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
        uwbAddress == null ? "null" : Hex.bytesToStringUppercase(uwbAddress),
        flowId);
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader returns the header position that finishObjectHeader later fills with the
    // object's length, so every field write has to come between the two calls.
    int startObject = SafeParcelWriter.beginObjectHeader(dest);
    // With writeNull set to false, a null strategy is left out of the parcel rather than written
    // as a null entry.
    SafeParcelWriter.writeParcelable(dest, 1, strategy, flags, false);
    SafeParcelWriter.writeBoolean(dest, 2, forwardUnrecognizedBluetoothDevices);
    SafeParcelWriter.writeBoolean(dest, 3, enableBluetooth);
    SafeParcelWriter.writeBoolean(dest, 4, enableBle);
    SafeParcelWriter.writeBoolean(dest, 5, lowPower);
    SafeParcelWriter.writeParcelable(dest, 6, fastAdvertisementServiceUuid, flags, false);
    // No field is written with id 7; the ids go from 6 to 8.
    SafeParcelWriter.writeBoolean(dest, 8, enableWifiLan);
    SafeParcelWriter.writeBoolean(dest, 9, enableNfc);
    SafeParcelWriter.writeBoolean(dest, 10, enableWifiAware);
    SafeParcelWriter.writeBoolean(dest, 11, enableUwbRanging);
    SafeParcelWriter.writeInt(dest, 12, uwbChannel);
    SafeParcelWriter.writeInt(dest, 13, uwbPreambleIndex);
    // A null uwbAddress is left out of the parcel because writeNull is false.
    SafeParcelWriter.writeByteArray(dest, 14, uwbAddress, false);
    SafeParcelWriter.writeLong(dest, 15, flowId);
    SafeParcelWriter.finishObjectHeader(dest, startObject);
  }

  /**
   * Keeps every field at its declared default.
   */
  public DiscoveryOptions() {
  }

  // Keeps the default values; the marker argument is not used.
  public DiscoveryOptions(ReservedA marker) {
  }

  /**
   * Assigns each field straight from its argument, with no checks; uwbAddress keeps the caller's
   * array itself, so later changes to that array show in this object.
   */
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
    this.uwbAddress = uwbAddress;
    this.flowId = flowId;
  }
}
