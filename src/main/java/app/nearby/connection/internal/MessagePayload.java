package app.nearby.connection.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.base.parcel.AbstractParcelable;
import app.os.parcel.ParcelHelper;

import java.util.Arrays;

/** Raw payload data. */
public final class MessagePayload extends AbstractParcelable {

  /**
   * Compared by content in equals and hashed by content in hashCode, so two payloads with equal
   * bytes in separate arrays are equal.
   */
  @Nullable public byte[] data;

  @Nullable public ParcelFileDescriptor fileDescriptor;

  @Nullable public String name;

  @Nullable public ParcelFileDescriptor thumbnailDescriptor;

  @Nullable public Uri uri;

  @Nullable public PayloadExtras extras;

  public long timestamp;
  public int type;

  /**
   * Defaults to -1, and offset to 0, only when the no-argument constructor is used; the full
   * constructor overwrites both.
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
    // All eleven fields take part, so any field added here must also go into hashCode and
    // writeToParcel.
    return ParcelHelper.equal(timestamp, other.timestamp)
        && ParcelHelper.equal(type, other.type)
        && Arrays.equals(data, other.data)
        && ParcelHelper.equal(fileDescriptor, other.fileDescriptor)
        && ParcelHelper.equal(name, other.name)
        && ParcelHelper.equal(expiryMillis, other.expiryMillis)
        && ParcelHelper.equal(thumbnailDescriptor, other.thumbnailDescriptor)
        && ParcelHelper.equal(uri, other.uri)
        && ParcelHelper.equal(offset, other.offset)
        && ParcelHelper.equal(flagged, other.flagged)
        && ParcelHelper.equal(extras, other.extras);
  }

  @Override
  public final int hashCode() {
    // The array is hashed by content to match Arrays.equals in equals; hashing the array object
    // itself would give equal payloads different hashes.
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
    // Each field is written under a numeric id from 1 to 11. A reader picks fields by id, so
    // changing an id changes which value it reads.
    int pos = ParcelHelper.beginObjectHeader(out, 20293);
    // Fixed-size headers declare the value width: 8 bytes for a long, 4 for an int.
    ParcelHelper.writeHeader(out, 1, 8);
    out.writeLong(timestamp);
    ParcelHelper.writeHeader(out, 2, 4);
    out.writeInt(type);
    ParcelHelper.writeByteArray(out, 3, data, false);
    ParcelHelper.writeParcelable(out, 4, fileDescriptor, flags, false);
    ParcelHelper.writeString(out, 5, name, false);
    ParcelHelper.writeHeader(out, 6, 8);
    out.writeLong(expiryMillis);
    ParcelHelper.writeParcelable(out, 7, thumbnailDescriptor, flags, false);
    ParcelHelper.writeParcelable(out, 8, uri, flags, false);
    ParcelHelper.writeHeader(out, 9, 8);
    out.writeLong(offset);
    ParcelHelper.writeHeader(out, 10, 4);
    // The boolean is written as an int, 1 or 0, in a 4-byte field.
    out.writeInt(flagged ? 1 : 0);
    ParcelHelper.writeParcelable(out, 11, extras, flags, false);
    ParcelHelper.finishObjectHeader(out, pos);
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

  public MessagePayload(PayloadSource payload) {}
}
