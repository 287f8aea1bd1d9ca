/*
 * Reads a StatusCode by scanning safe-parcel fields up to the object's end. Field 1 supplies the
 * code and any other id is skipped. If field 1 never appears, the result holds 0, and if it
 * appears more than once, the last value wins.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCodeCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new StatusCode[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);

      int statusCode = 0;
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(0xFFFF & header) {
            case 1:
               statusCode = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StatusCode(statusCode);
   }
}
