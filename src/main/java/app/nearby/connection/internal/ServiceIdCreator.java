package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.nearby.sdk.core.parcel.ParcelHelper;

public final class ServiceIdCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new ServiceId[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelHelper.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. Only field 1 holds the value, and
            // the value stays null if it is absent.
            switch (0xFFFF & header) {
                case 1: {
                    value = ParcelHelper.createString(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped, and continue resumes the while loop.
                    ParcelHelper.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ServiceId(value);
    }
}
