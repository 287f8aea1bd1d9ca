package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import vendor.sdk.platform.services.parcel.ParcelHelper;

public final class EndpointNameCreator implements Parcelable.Creator {
  public EndpointNameCreator() {
  }

  public final Object[] newArray(int size) {
    return new AppIdentifier[size];
  }

  /**
   * Reads field id 1 as a string into an AppIdentifier. If id 1 is absent, the identifier stays
   * null, and other ids are skipped.
   */
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.validateObjectHeader(parcel);
    String identifier = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          identifier = ParcelHelper.createString(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }

    ParcelHelper.ensureAtEnd(parcel, end);
    return new AppIdentifier(identifier);
  }
}
