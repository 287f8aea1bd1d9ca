/*
 * Holds one payload as final references: an id, an int type code and three nullable bodies (raw
 * bytes, file data and stream data). The constructor assigns each argument as given and does not
 * check which body is set against the type. FileData keeps a file, a descriptor and a size.
 * StreamData keeps a descriptor and an input stream.
 */
package connection.endpoint;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

public class Payload {
  public final long payloadId;

  /**
   * An int code; this class assigns no meaning to its values.
   */
  public final int type;

  @Nullable
  public final byte[] bytes;

  @Nullable
  public final FileData file;

  @Nullable
  public final StreamData stream;

  public Payload(long payloadId,
      int type,
      @Nullable byte[] bytes,
      @Nullable FileData file,
      @Nullable StreamData stream) {
    this.payloadId = payloadId;
    this.type = type;
    this.bytes = bytes;
    this.file = file;
    this.stream = stream;
  }

  public static class FileData {
    @Nullable
    public final File file;
    public final ParcelFileDescriptor descriptor;
    public final long size;

    public FileData(@Nullable File file, ParcelFileDescriptor fileDescriptor, long size, @Nullable Uri uri) {
      this.file = file;
      this.descriptor = fileDescriptor;
      this.size = size;
    }
  }

  public static class StreamData {
    @Nullable
    public final ParcelFileDescriptor descriptor;
    /**
     * Not final, unlike every other field here, so a holder of the StreamData can replace the
     * stream after it is built.
     */
    @Nullable
    public InputStream inputStream;

    public StreamData(@Nullable ParcelFileDescriptor descriptor, @Nullable InputStream inputStream) {
      this.descriptor = descriptor;
      this.inputStream = inputStream;
    }
  }
}
