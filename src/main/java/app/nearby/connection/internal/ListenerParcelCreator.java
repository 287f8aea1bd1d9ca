package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.lib.platform.services.parcel.ParcelHelper;

public final class ListenerParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ListenerParcel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.validateObjectHeader(parcel);
      // Defaults when fields are absent: no binder, which gives a null listener, and timestamp 0.
      IBinder binder = null;
      long l = 0L;

      while(parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         // Field 1 is the binder and field 2 the timestamp, matching ListenerParcel.writeToParcel.
         // Other ids are skipped.
         switch(0xFFFF & readInt) {
            case 1:
               binder = ParcelHelper.readIBinder(parcel, readInt);
               break;
            case 2:
               l = ParcelHelper.readLong(parcel, readInt);
               break;
            default:
               ParcelHelper.skipUnknownField(parcel, readInt);
         }
      }

      ParcelHelper.ensureAtEnd(parcel, end);
      return new ListenerParcel(binder, l);
   }
}
