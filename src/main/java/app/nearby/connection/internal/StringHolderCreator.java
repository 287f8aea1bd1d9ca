package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.sdk.play.services.parcel.ParcelHelper;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((65535 & readInt) != 1) {
                ParcelHelper.skipUnknownField(parcel, readInt);
            } else {
                str = ParcelHelper.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped at the object's declared end.
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new EndpointIdParcel(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EndpointIdParcel[i];
    }
}
