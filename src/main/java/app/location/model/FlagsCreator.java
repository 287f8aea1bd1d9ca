/*
 * Rebuilds a Flags object from a safe-parcel stream. It reads the object header to find where the
 * object ends, then walks the tagged fields and keeps a boolean for each of field ids 1 to 6. Any
 * other id is skipped, and a flag whose field is absent stays false. newArray gives the Parcelable
 * framework a typed Flags array.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    boolean flag1a = false;
    boolean flag2a = false;
    boolean flag3a = false;
    boolean flag4a = false;
    boolean flag5a = false;
    boolean flag6a = false;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header, so a header whose low half is 3 lands in
      // case 3 whatever its upper bits hold.
      switch (0xFFFF & header)
      {
      default: 
        // Unknown ids are skipped using the size in their header, so a parcel carrying extra
        // fields still decodes.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        flag1a = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 2: 
        flag2a = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        flag3a = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        flag4a = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 5: 
        flag5a = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 6: 
        flag6a = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the end offset from the header, and fails the decode
    // if it did not.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Flags(flag1a, flag2a, flag3a, flag4a, flag5a, flag6a);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new Flags[size];
  }
}
