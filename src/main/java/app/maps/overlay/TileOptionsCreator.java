/*
 * Rebuilds a Cap from a SafeParcel-encoded Parcel. Field 2 is an int type, field 3 an IBinder, and
 * field 4 a nullable Float width. After the parcel is fully checked, a present binder is wrapped
 * as an IObjectWrapper in an ObjectWrapperHolder.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TileOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ObjectWrapperHolder objectWrapperHolder = null;
        int type = 0;
        Float refWidth = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // readFloatObject yields a Float object, so refWidth stays null when field 4 is
                // absent instead of defaulting to 0.
                refWidth = SafeParcelReader.readFloatObject(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Wrapping happens only after ensureAtEnd succeeds. Without field 3 the holder stays null
        // and is passed to Cap as null.
        if (iBinder != null) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(iBinder);
            objectWrapperHolder = new ObjectWrapperHolder(wrapper);
        }
        return new Cap(type, objectWrapperHolder, refWidth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
