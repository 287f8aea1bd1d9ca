/*
 * Response parcel with no fields: writeToParcel writes a header and closes it immediately, so the
 * encoded object holds only its length. With no state to compare, every EmptyResponse equals every
 * other and hashes to 0, which keeps equals and hashCode consistent.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmptyResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EmptyResponse> CREATOR = new EmptyResponseCreator();

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof EmptyResponse;
      }
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
   }
}
