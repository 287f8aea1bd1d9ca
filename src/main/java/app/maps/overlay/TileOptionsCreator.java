package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a Cap from field 2 (int), field 3 (binder) and field 4. Field 4 is a boxed Float, so an
 * absent value stays null instead of becoming 0.
 */
public final class TileOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ObjectWrapperHolder objectWrapperHolder = null;
        int i = 0;
        Float f = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            int i2 = 65535 & readInt;
            if (i2 == 2) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (i2 == 3) {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (i2 != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                f = SafeParcelReader.readFloatObject(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // With no binder the holder stays null. Otherwise the binder is wrapped as an
        // IObjectWrapper before the Cap is built.
        if (iBinder != null) {
            IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(iBinder);
            objectWrapperHolder = new ObjectWrapperHolder(asInterface);
        }
        return new Cap(i, objectWrapperHolder, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
