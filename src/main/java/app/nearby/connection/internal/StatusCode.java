/*
 * Safe-parcel wrapper for a single int status code, written as field 1 and read back by
 * StatusCodeCreator. Equality and hashing depend only on that code. Two instances holding 0 are
 * therefore equal, even when one came from the no-arg constructor.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class StatusCode extends AbstractSafeParcelable {
   public static final Parcelable.Creator<StatusCode> CREATOR = new StatusCodeCreator();
   public int statusCode;

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof StatusCode) {
         StatusCode other = (StatusCode)o;
         return Objects.equal(this.statusCode, other.statusCode);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.statusCode)});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      int statusCode = this.statusCode;
      // Field id 1 must match case 1 in StatusCodeCreator; under any other id the code would be
      // skipped there and read back as 0.
      SafeParcelWriter.writeInt(parcel, 1, statusCode);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public StatusCode() {
   }

   public StatusCode(int statusCode) {
      this.statusCode = statusCode;
   }
}
