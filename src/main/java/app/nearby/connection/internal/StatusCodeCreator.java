package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.platform.services.parcel.ParcelHelper;

public final class StatusCodeCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new StatusCode[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.validateObjectHeader(parcel);

      // Stays 0 when field 1 is absent.
      int statusCode = 0;
      while(parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         // Only field 1 is read. Other ids are skipped, so a sender with more fields still
         // decodes.
         switch(0xFFFF & readInt) {
            case 1:
               statusCode = ParcelHelper.readInt(parcel, readInt);
               break;
            default:
               ParcelHelper.skipUnknownField(parcel, readInt);
         }
      }

      ParcelHelper.ensureAtEnd(parcel, end);
      return new StatusCode(statusCode);
   }
}
