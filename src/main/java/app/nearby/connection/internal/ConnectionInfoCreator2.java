/*
 * Rebuilds a ConnectionInfo2 from a safe-parcel stream by reading six fields by id: two binders, a
 * string, a long, a nested DiscoveryOptions and a binder for the connection lifecycle callback.
 * Unknown ids are skipped, and fields that never appear keep null or 0.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import connection.endpoint.DiscoveryOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator2 implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ConnectionInfo2[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      IBinder firstBinder = null;
      IBinder secondBinder = null;
      String s = null;
      long l = 0L;
      DiscoveryOptions options = null;
      IBinder connectionLifecycleCallback = null;

      while (parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         // Casting to char keeps the low 16 bits, the same field id the other creators get with
         // 0xFFFF &. For header 0x00080004 it yields 4, so the next 8 bytes are read as the long.
         switch ((char) readInt) {
            case 1:
               firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
               break;
            case 2:
               secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
               break;
            case 3:
               s = SafeParcelReader.createString(parcel, readInt);
               break;
            case 4:
               l = SafeParcelReader.readLong(parcel, readInt);
               break;
            case 5:
               // The nested options are decoded by DiscoveryOptions.CREATOR from their own sized
               // block, so their internal layout does not depend on this object's field ids.
               options = SafeParcelReader.createParcelable(parcel, readInt, DiscoveryOptions.CREATOR);
               break;
            case 6:
               connectionLifecycleCallback = SafeParcelReader.readIBinder(parcel, readInt);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readInt);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ConnectionInfo2(firstBinder, secondBinder, s, l, options, connectionLifecycleCallback);
   }
}
