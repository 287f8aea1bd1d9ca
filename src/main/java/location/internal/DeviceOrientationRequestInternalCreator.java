/*
 * Rebuilds a DeviceOrientationRequestInternal from a safe parcel by reading fields until the
 * object's end. It starts from the class's empty request, empty client list and null tag, so any
 * absent field keeps that default.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.sdk.play.services.model.DeviceOrientationRequest;
import app.sdk.play.services.api.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      DeviceOrientationRequest request = DeviceOrientationRequestInternal.EMPTY_REQUEST;
      List clients = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
      String tag = null;

      // If a field id repeats, the later value overwrites the earlier one.
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the header's low 16 bits; for example, a header of 0x00100003 masks to
         // 3, the tag.
         int fieldId = 65535 & header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown ids are skipped by the size in their header, so parcels that carry
                  // extra fields still decode.
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  tag = SafeParcelReader.createString(parcel, header);
               }
            } else {
               clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            }
         } else {
            request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
         }
      }

      // Throws unless reading stopped exactly at the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new DeviceOrientationRequestInternal(request, clients, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeviceOrientationRequestInternal[size];
   }
}
