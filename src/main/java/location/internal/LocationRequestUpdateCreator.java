/*
 * Decodes a LocationRequestUpdate by reading the version, request and two callback binders by
 * field id until the object's end. It then passes them to the constructor, which resolves the
 * binders into interfaces.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      DeviceOrientationRequestInternal request = null;
      IBinder callbackBinder = null;
      IBinder orientationBinder = null;
      // Stays 1 when field 1 is absent; request and both binders stay null when their fields are
      // absent.
      int version = 1;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header give the id; unknown ids are skipped by size.
         int fieldId = 65535 & header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     // Field 4 is the callback binder and field 3 the orientation binder; the
                     // constructor takes orientation first, as passed below.
                     callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                  }
               } else {
                  orientationBinder = SafeParcelReader.readIBinder(parcel, header);
               }
            } else {
               request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
            }
         } else {
            version = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws unless reading ended exactly at the object's recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationRequestUpdate(version, request, orientationBinder, callbackBinder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationRequestUpdate[size];
   }
}
