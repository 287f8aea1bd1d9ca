/*
 * Rebuilds an AppIdentifierList from a SafeParcel-encoded Parcel. Field id 1 holds a typed list
 * whose AppIdentifier elements are each read through AppIdentifier.CREATOR, and any other id is
 * skipped.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EndpointListCreator implements Parcelable.Creator {
  public EndpointListCreator() {
  }

  public final Object[] newArray(int size) {
    return new AppIdentifierList[size];
  }

  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null if field 1 never appears, and that null goes to the AppIdentifierList
    // constructor.
    ArrayList identifiers = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          identifiers = SafeParcelReader.createTypedList(parcel, header, AppIdentifier.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws if the reads did not end exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AppIdentifierList(identifiers);
  }
}
