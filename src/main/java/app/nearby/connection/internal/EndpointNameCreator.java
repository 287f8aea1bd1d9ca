/*
 * Reads an EndpointName from a SafeParcel. It takes field 1 as the name, skips any other field id
 * by the length in its header, and then checks that parsing ended exactly at the object's end
 * offset.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EndpointNameCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new EndpointName[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, which is the case when a null name was written.
        String name = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1: {
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EndpointName(name);
    }
}
