package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.platform.services.parcel.ParcelHelper;

public final class EmptyRequestCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new EmptyRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.validateObjectHeader(parcel);

      // Every field is skipped, but reading up to end still consumes them. This leaves the parcel
      // position just past this object.
      while(parcel.dataPosition() < end) {
         int tag = parcel.readInt();
         ParcelHelper.skipUnknownField(parcel, tag);
      }

      ParcelHelper.ensureAtEnd(parcel, end);
      return new EmptyRequest();
   }
}
