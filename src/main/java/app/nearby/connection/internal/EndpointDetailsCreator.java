/*
 * Parses a SafeParcel-encoded EndpointDetails. It reads field headers until the object's end
 * offset, storing field 1 as the name, field 2 as the flags and field 3 as an EndpointExtra, then
 * builds the result. These ids must match the ones in EndpointDetails.writeToParcel.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.nearby.sdk.core.api.connection.EndpointExtra;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EndpointDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Values used when a field is absent are flags 0 and a null name and extra.
        int flags = 0;
        String endpointName = null;
        EndpointExtra extra = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1: {
                    endpointName = SafeParcelReader.createString(parcel,
                            header);
                    continue;
                }
                case 2: {
                    flags = SafeParcelReader.readInt(parcel,
                            header);
                    continue;
                }
                case 3: {
                    extra = SafeParcelReader.createParcelable(parcel,
                            header, EndpointExtra.CREATOR);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Throws unless reading stopped exactly at the end offset from the header, so a bad field
        // length is reported instead of misaligning later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EndpointDetails(endpointName, flags, extra);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new EndpointDetails[size];
    }
}
