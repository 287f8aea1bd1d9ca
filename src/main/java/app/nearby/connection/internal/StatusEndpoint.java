package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.lib.platform.services.common.internal.parcelable.AbstractParcelable;
import app.lib.platform.services.parcel.ParcelHelper;

/**
 * Parcelable pair of a status code and an endpoint name, written as fields 1 and 2.
 * StatusEndpointCreator reads the same field numbers back.
 */
public final class StatusEndpoint extends AbstractParcelable {
   public static final Parcelable.Creator<StatusEndpoint> CREATOR = new StatusEndpointCreator();
   public int statusCode;
   public String endpointName;

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof StatusEndpoint) {
         StatusEndpoint other = (StatusEndpoint)o;
         // Two instances are equal only when both the code and the name match.
         return ParcelHelper.equal(this.statusCode, other.statusCode) && ParcelHelper.equal(this.endpointName, other.endpointName);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.statusCode), this.endpointName});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      int start = ParcelHelper.beginObjectHeader(parcel, 20293);
      int statusCode = this.statusCode;
      // The header for field 1 declares 4 bytes, the size of the int written next, so these two
      // calls must stay together.
      ParcelHelper.writeHeader(parcel, 1, 4);
      parcel.writeInt(statusCode);
      ParcelHelper.writeString(parcel, 2, this.endpointName, false);
      ParcelHelper.finishObjectHeader(parcel, start);
   }

   public StatusEndpoint() {
   }

   public StatusEndpoint(int statusCode, String endpointName) {
      this.statusCode = statusCode;
      this.endpointName = endpointName;
   }
}
