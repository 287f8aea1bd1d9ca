/*
 * Decodes a StatusEndpoint from safe-parcel field 1 (the int status code) and field 2 (the
 * endpoint name string), skipping unknown ids until the object's end. Missing fields keep their
 * defaults, so an empty object yields code 0 and a null name. ensureAtEnd throws if a field ran
 * past the recorded end.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusEndpointCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new StatusEndpoint[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int statusCode = 0;
      String endpointName = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(0xFFFF & header) {
            case 1:
               statusCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               endpointName = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StatusEndpoint(statusCode, endpointName);
   }
}
