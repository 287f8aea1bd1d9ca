package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import app.maps.parcel.ParcelHelper;

import com.google.android.gms.maps.model.LatLng;

public final class PositionTextOptionsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 2 is a LatLng, and fields 3 and 4 are strings. Any field left absent is passed on
        // as null.
        int end = ParcelHelper.validateObjectHeader(parcel);
        LatLng latLng = null;
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id is the low 16 bits of the header. Unknown ids are skipped by size.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelHelper.skipUnknownField(parcel, header);
                        continue;
                    }
                    secondString = ParcelHelper.createString(parcel, header);
                    continue;
                }
                firstString = ParcelHelper.createString(parcel, header);
                continue;
            }
            latLng = ParcelHelper.createParcelable(parcel, header, LatLng.CREATOR);
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new PositionTextOptions(latLng, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PositionTextOptions[n];
    }
}
