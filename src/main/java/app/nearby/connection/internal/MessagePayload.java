/*
 * Mutable payload record that may carry inline bytes, file descriptors, a name, a Uri and extras.
 * It has value equality over all eleven fields and a safe-parcel writer using ids 1 to 11 in
 * constructor order, which FileInfoCreator reads back. The no-argument and PayloadSource
 * constructors leave every field at its default.
 */
package app.nearby.connection.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/** Raw payload data. */
public final class MessagePayload extends AbstractSafeParcelable {

  @Nullable public byte[] data;

  @Nullable public ParcelFileDescriptor fileDescriptor;

  @Nullable public String name;

  @Nullable public ParcelFileDescriptor thumbnailDescriptor;

  @Nullable public Uri uri;

  @Nullable public PayloadExtras extras;

  public long timestamp;
  public int type;

  /**
   * These initializers matter only for the no-argument and PayloadSource constructors, whose
   * results have expiryMillis -1, offset 0 and flagged false; the full constructor overwrites
   * them.
   */
  public long expiryMillis = -1;

  public long offset = 0;

  public boolean flagged = false;

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MessagePayload)) {
      return false;
    }
    MessagePayload other = (MessagePayload) obj;
    // Primitives are boxed for Objects.equal, and data is compared by content via Arrays.equals,
    // so two payloads with separate but identical byte arrays are equal.
    return Objects.equal(timestamp, other.timestamp)
        && Objects.equal(type, other.type)
        && Arrays.equals(data, other.data)
        && Objects.equal(fileDescriptor, other.fileDescriptor)
        && Objects.equal(name, other.name)
        && Objects.equal(expiryMillis, other.expiryMillis)
        && Objects.equal(thumbnailDescriptor, other.thumbnailDescriptor)
        && Objects.equal(uri, other.uri)
        && Objects.equal(offset, other.offset)
        && Objects.equal(flagged, other.flagged)
        && Objects.equal(extras, other.extras);
  }

  @Override
  public final int hashCode() {
    // The byte array contributes its content hash rather than its identity, matching equals; the
    // other fields are boxed into the array.
    return Arrays.hashCode(
        new Object[] {
          timestamp,
          type,
          Arrays.hashCode(data),
          fileDescriptor,
          name,
          expiryMillis,
          thumbnailDescriptor,
          uri,
          offset,
          flagged,
          extras
        });
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int pos = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeLong(out, 1, timestamp);
    SafeParcelWriter.writeInt(out, 2, type);
    // With the false flag, null data, descriptors, name, Uri and extras are omitted instead of
    // being written as null; the primitives at ids 1, 2, 6, 9 and 10 are always written.
    SafeParcelWriter.writeByteArray(out, 3, data, false);
    SafeParcelWriter.writeParcelable(out, 4, fileDescriptor, flags, false);
    SafeParcelWriter.writeString(out, 5, name, false);
    SafeParcelWriter.writeLong(out, 6, expiryMillis);
    SafeParcelWriter.writeParcelable(out, 7, thumbnailDescriptor, flags, false);
    SafeParcelWriter.writeParcelable(out, 8, uri, flags, false);
    SafeParcelWriter.writeLong(out, 9, offset);
    SafeParcelWriter.writeBoolean(out, 10, flagged);
    SafeParcelWriter.writeParcelable(out, 11, extras, flags, false);
    SafeParcelWriter.finishObjectHeader(out, pos);
  }

  public static final Parcelable.Creator<MessagePayload> CREATOR = new FileInfoCreator();

  public MessagePayload(
      long timestamp,
      int type,
      @Nullable byte[] data,
      @Nullable ParcelFileDescriptor fileDescriptor,
      @Nullable String name,
      long expiryMillis,
      @Nullable ParcelFileDescriptor thumbnailDescriptor,
      @Nullable Uri uri,
      long offset,
      boolean flagged,
      @Nullable PayloadExtras extras) {
    this.timestamp = timestamp;
    this.type = type;
    this.data = data;
    this.fileDescriptor = fileDescriptor;
    this.name = name;
    this.expiryMillis = expiryMillis;
    this.thumbnailDescriptor = thumbnailDescriptor;
    this.uri = uri;
    this.offset = offset;
    this.flagged = flagged;
    this.extras = extras;
  }

  public MessagePayload() {}

  /**
   * The argument is not used; the result is the same as from the no-argument constructor.
   */
  public MessagePayload(PayloadSource payload) {}
}
