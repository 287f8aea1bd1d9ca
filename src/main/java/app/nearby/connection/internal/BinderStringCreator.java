/*
 * Rebuilds a ConnectionResponseV2 from a SafeParcel-encoded Parcel, reading an IBinder from field
 * 1 and a string from field 2. Fields may arrive in any order, and a field that is absent leaves
 * its value null.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderStringCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new ConnectionResponseV2[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of each SafeParcel field header hold the field id. Unknown ids are
            // skipped using the length in the header, so a parcel with extra fields still parses.
            switch (0xFFFF & header) {
                case 1: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 2: {
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResponseV2(binder, value);
    }
}
