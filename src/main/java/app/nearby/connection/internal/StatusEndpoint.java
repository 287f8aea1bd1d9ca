/*
 * Parcelable reply pairing a status code with an endpoint name, the form in which the
 * start-advertising result arrives. AdvertisingResultStub decodes it with CREATOR, and the
 * callbacks read both fields directly. It writes the code as field 1 and the name as field 2, and
 * equals and hashCode compare both.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class StatusEndpoint extends AbstractSafeParcelable {
   public static final Parcelable.Creator<StatusEndpoint> CREATOR = new StatusEndpointCreator();
   public int statusCode;
   public String endpointName;

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof StatusEndpoint) {
         StatusEndpoint other = (StatusEndpoint)o;
         return Objects.equal(this.statusCode, other.statusCode) && Objects.equal(this.endpointName, other.endpointName);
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
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      int statusCode = this.statusCode;
      SafeParcelWriter.writeInt(parcel, 1, statusCode);
      // Passing false for writeNull omits field 2 when the name is null, so StatusEndpointCreator
      // leaves the name null on the other side.
      SafeParcelWriter.writeString(parcel, 2, this.endpointName, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public StatusEndpoint() {
   }

   public StatusEndpoint(int statusCode, String endpointName) {
      this.statusCode = statusCode;
      this.endpointName = endpointName;
   }
}
