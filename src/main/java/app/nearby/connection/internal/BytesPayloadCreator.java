/*
 * Rebuilds a BytesPayload from a safe-parcel stream. After validating the object header, it reads
 * fields by id until the recorded end, keeping three binders, a string and a byte array. It skips
 * ids it does not know, so extra fields from a sender do not break decoding.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesPayloadCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new BytesPayload[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      IBinder firstBinder = null;
      IBinder secondBinder = null;
      String s = null;
      byte[] arr = null;
      IBinder thirdBinder = null;

      while(parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         // The low 16 bits of each header are the field id and the high bits the size. For
         // example, header 0x00100004 selects case 4, and the byte array occupies the next 16
         // bytes.
         switch(0xFFFF & readInt) {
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
               arr = SafeParcelReader.createByteArray(parcel, readInt);
               break;
            case 5:
               thirdBinder = SafeParcelReader.readIBinder(parcel, readInt);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readInt);
         }
      }

      // Throws if reading stopped anywhere but the object's end, for example when a field's size
      // carried the position past it.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BytesPayload(firstBinder, secondBinder, s, arr, thirdBinder);
   }
}
