/*
 * Decodes an EmptyRequest by validating the header and skipping every field up to the recorded
 * end. A payload that carries fields therefore still yields a fresh empty request instead of
 * failing.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmptyRequestCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new EmptyRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int tag = parcel.readInt();
         SafeParcelReader.skipUnknownField(parcel, tag);
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new EmptyRequest();
   }
}
