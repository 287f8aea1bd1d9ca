/*
 * Reverses StringTriple.writeToParcel: field 1 goes into key, field 2 into value and field 5 into
 * tag. Any other id is skipped.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel keeps this initial value instead of becoming null.
    String tag = "";
    String key = "";
    String value = "";
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        key = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        tag = SafeParcelReader.createString(parcel, header);
        break;
      case 2: 
        value = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The constructor order is tag, key, value, which differs from the field ids 5, 1, 2.
    return new StringTriple(tag, key, value);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new StringTriple[size];
  }
}
