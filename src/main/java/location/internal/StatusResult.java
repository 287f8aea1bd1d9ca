/*
 * Wraps a Status so that it can be returned as an API Result and parcelled; the status is written
 * as field 1 and read back by StatusResultCreator.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements Result {
   public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
   public final Status status;

   public StatusResult(Status status) {
      this.status = status;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // With the false flag a null status is left out, and the creator then rebuilds it as null.
      SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
