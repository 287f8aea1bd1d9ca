package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import vendor.sdk.platform.services.parcel.ParcelHelper;

public final class EndpointListCreator implements Parcelable.Creator {
  public EndpointListCreator() {
  }

  public final Object[] newArray(int size) {
    return new AppIdentifierList[size];
  }

  /**
   * Reads field id 1 as a typed list of AppIdentifier. When it is absent, the list passed on is
   * null, not empty. A repeated id 1 replaces the earlier list.
   */
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.validateObjectHeader(parcel);
    ArrayList identifiers = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          identifiers = ParcelHelper.createTypedList(parcel, header, AppIdentifier.CREATOR);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }

    ParcelHelper.ensureAtEnd(parcel, end);
    return new AppIdentifierList(identifiers);
  }
}
