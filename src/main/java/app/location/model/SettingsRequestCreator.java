/*
 * Decodes a LocationSettingsRequest from a safe parcel. Field 1 is a typed list of
 * LocationRequest, fields 2 and 3 are booleans, and field 5 is a nested StringTriple read through
 * its own creator. Other ids are skipped. When fields are missing, the list and the triple stay
 * null and both booleans stay false.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    StringTriple triple = null;
    boolean alwaysShow = false;
    boolean needBle = false;
    ArrayList<LocationRequest> requests = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Case order in the switch does not matter; each field is matched by its id, whatever its
      // position in the parcel.
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
        break;
      case 5: 
        triple = SafeParcelReader.createParcelable(parcel, header, StringTriple.CREATOR);
        break;
      case 3: 
        needBle = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 2: 
        alwaysShow = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field ids 1, 2, 3, 5, not the order in which fields were read.
    return new LocationSettingsRequest(requests, alwaysShow, needBle, triple);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new LocationSettingsRequest[size];
  }
}
