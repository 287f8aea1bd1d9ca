/*
 * Decodes a ListenerParcel from safe-parcel field 1 (the listener binder) and field 2 (the long
 * timestamp), skipping other ids. It builds the result through the binder constructor, so a local
 * listener is used directly and a remote one is wrapped. A missing field 1 yields a null listener,
 * and a missing field 2 a timestamp of 0.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ListenerParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ListenerParcel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      IBinder binder = null;
      long l = 0L;

      while(parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         switch(0xFFFF & readInt) {
            case 1:
               binder = SafeParcelReader.readIBinder(parcel, readInt);
               break;
            case 2:
               l = SafeParcelReader.readLong(parcel, readInt);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readInt);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ListenerParcel(binder, l);
   }
}
