/*
 * Decodes a LocationStatus from a safe parcel. Field 1 is a Status and field 2 a Flags object, and
 * each is built by the CREATOR of its own type. Unknown ids are skipped, and a field that is
 * absent leaves its value null.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Flags flags = null;
    Status status = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 2: 
        flags = SafeParcelReader.createParcelable(parcel, header, Flags.CREATOR);
        break;
      case 1: 
        status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The Status goes first even though the switch tests field 2 first; only the ids decide where
    // each value goes.
    return new LocationStatus(status, flags);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new LocationStatus[size];
  }
}
