package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.lib.platform.services.common.internal.parcelable.AbstractParcelable;
import app.lib.platform.services.parcel.ParcelHelper;

/**
 * Parcelable holding a single status code as field 1.
 */
public final class StatusCode extends AbstractParcelable {
   public static final Parcelable.Creator<StatusCode> CREATOR = new StatusCodeCreator();
   public int statusCode;

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof StatusCode) {
         StatusCode other = (StatusCode)o;
         return ParcelHelper.equal(this.statusCode, other.statusCode);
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
      int start = ParcelHelper.beginObjectHeader(parcel, 20293);
      int statusCode = this.statusCode;
      // The header for field 1 declares 4 bytes, the size of the int written next. The two calls
      // must stay together.
      ParcelHelper.writeHeader(parcel, 1, 4);
      parcel.writeInt(statusCode);
      ParcelHelper.finishObjectHeader(parcel, start);
   }

   /**
    * The no-argument constructor leaves the code at 0.
    */
   public StatusCode() {
   }

   public StatusCode(int statusCode) {
      this.statusCode = statusCode;
   }
}
