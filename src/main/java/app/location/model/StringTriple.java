/*
 * Parcelable holder of three strings that cannot change after construction. writeToParcel writes
 * key as field 1, value as field 2 and tag as field 5, the same ids StringTripleCreator reads
 * back.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class StringTriple
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<StringTriple> CREATOR = new StringTripleCreator();
  public final String tag;
  public final String key;
  public final String value;
  
  public StringTriple(String tag, String key, String value)
  {
    this.tag = tag;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // beginObjectHeader reserves the header and returns its offset, and finishObjectHeader later
    // fills in the total length. The two calls must enclose every field write.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, key, false);
    SafeParcelWriter.writeString(parcel, 2, value, false);
    SafeParcelWriter.writeString(parcel, 5, tag, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
