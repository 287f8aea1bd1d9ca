/*
 * Mutable value for the transfer progress of one payload: its id, an int status, the bytes
 * transferred so far and the total size. equals and hashCode cover all four fields. writeToParcel
 * stores them under SafeParcel ids 1 to 4, and the PayloadTransferUpdateCreator behind CREATOR has
 * to read the same ids to restore them.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import static com.google.android.gms.common.internal.Objects.equal;

public final class PayloadTransferUpdate extends AbstractSafeParcelable {
  public long payloadId;
  public int status;
  public long bytesTransferred;
  public long totalSize;
  @NonNull
  public static final Parcelable.Creator<PayloadTransferUpdate> CREATOR = new PayloadTransferUpdateCreator();

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PayloadTransferUpdate)) {
      return false;
    }
    PayloadTransferUpdate that = (PayloadTransferUpdate) o;
    // Objects.equal boxes each primitive, so two updates are equal exactly when all four values
    // match.
    return equal(payloadId, that.payloadId)
        && equal(status, that.status)
        && equal(bytesTransferred, that.bytesTransferred)
        && equal(totalSize, that.totalSize);
  }

  @Override
  public int hashCode() {
    // Boxes the four fields into one array and hashes it, matching the fields that equals
    // compares.
    return Arrays.hashCode(new Object[] {payloadId, status, bytesTransferred, totalSize});
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // finishObjectHeader fills in the object's length at startObject, so all four field writes
    // have to sit between these two calls.
    int startObject = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeLong(dest, 1, payloadId);
    SafeParcelWriter.writeInt(dest, 2, status);
    SafeParcelWriter.writeLong(dest, 3, bytesTransferred);
    SafeParcelWriter.writeLong(dest, 4, totalSize);
    SafeParcelWriter.finishObjectHeader(dest, startObject);
  }

  /**
   * Leaves all four fields at zero.
   */
  public PayloadTransferUpdate() {
  }

  public PayloadTransferUpdate(
      long payloadId,
      int status,
      long bytesTransferred,
      long totalSize) {
    // Assigns the values as given; it does not check that bytesTransferred stays within totalSize.
    this.payloadId = payloadId;
    this.status = status;
    this.bytesTransferred = bytesTransferred;
    this.totalSize = totalSize;
  }

  // The marker argument is not used.
  public PayloadTransferUpdate(TransferUpdateSeed marker) {
  }
}
