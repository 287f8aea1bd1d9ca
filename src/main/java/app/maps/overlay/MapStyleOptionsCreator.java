package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.maps.parcel.ParcelHelper;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        String json = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id. Any id other than 2 is skipped, so
            // added fields do not break reading.
            if ((65535 & header) != 2) {
                ParcelHelper.skipUnknownField(parcel, header);
                continue;
            }
            json = ParcelHelper.createString(parcel, header);
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // If field 2 is absent, json stays null and the MapStyleOptions constructor checks it.
        return new MapStyleOptions(json);
    }

    @Override
    public final Object[] newArray(int n) {
        return new MapStyleOptions[n];
    }
}
