/*
 * Rebuilds a StatusResult by reading field 1 as a Status and skipping every other field up to the
 * object's end; the status stays null if field 1 is absent.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Status status = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         if ((header & '\uffff') != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            status = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.api.Status.CREATOR);
         }
      }

      // Throws unless reading ended exactly at the object's recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StatusResult(status);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StatusResult[size];
   }
}
