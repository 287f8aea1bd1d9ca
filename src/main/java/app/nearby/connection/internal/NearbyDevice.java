/*
 * Immutable device record of a type code, a handle and an optional Bluetooth address, with
 * equality on handle and address only and a safe-parcel writer; NamedInfoCreator reads it back.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.util.AppHelpers;

import java.util.Arrays;
import java.util.Objects;

public final class NearbyDevice extends AbstractSafeParcelable {
  /**
   * Shared instance with type code 1, an empty handle and no address.
   */
  public static final NearbyDevice EMPTY = new NearbyDevice(1, "", null);

  public final int typeCode;

  @Nullable public final String handle;

  @Nullable public final String bluetoothAddress;

  public NearbyDevice(int typeCode, @Nullable String handle, @Nullable String bluetoothAddress) {
    this.typeCode = Objects.requireNonNull(typeCode, "null reference");
    // A null handle is stored as an empty string, so handle is never null after construction, and
    // null and empty inputs produce equal devices.
    this.handle = handle == null ? "" : handle;
    this.bluetoothAddress = bluetoothAddress;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NearbyDevice)) {
      return false;
    }
    NearbyDevice other = (NearbyDevice) obj;
    // typeCode is ignored, so devices that differ only in type code are equal; hashCode uses the
    // same two fields.
    return com.google.android.gms.common.internal.Objects.equal(handle, other.handle) && com.google.android.gms.common.internal.Objects.equal(bluetoothAddress, other.bluetoothAddress);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {handle, bluetoothAddress});
  }

  @Override
  public final String toString() {
    // In this capacity estimate a null field counts as the four characters of "null": handle "ab"
    // with no address gives 40+2+4=46.
    StringBuilder stringBuilder = new StringBuilder(40 + String.valueOf(handle).length() + String.valueOf(bluetoothAddress).length());

    AppHelpers.appendFour(stringBuilder, "NearbyDevice{handle=", handle, ", bluetoothAddress=", bluetoothAddress);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int i) {
    int pos = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 3, handle, false);
    SafeParcelWriter.writeString(out, 6, bluetoothAddress, false);
    SafeParcelWriter.writeInt(out, 1000, typeCode);
    SafeParcelWriter.finishObjectHeader(out, pos);
  }

  public static final Parcelable.Creator<NearbyDevice> CREATOR = new NamedInfoCreator();
}
