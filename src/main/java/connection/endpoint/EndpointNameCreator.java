/*
 * Rebuilds an AppIdentifier from a SafeParcel-encoded Parcel whose field id 1 holds a string;
 * other ids are skipped, and the read must finish exactly at the object's end.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EndpointNameCreator implements Parcelable.Creator {
  public EndpointNameCreator() {
  }

  public final Object[] newArray(int size) {
    return new AppIdentifier[size];
  }

  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when field 1 is missing, so the AppIdentifier gets null.
    String identifier = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          identifier = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AppIdentifier(identifier);
  }
}
