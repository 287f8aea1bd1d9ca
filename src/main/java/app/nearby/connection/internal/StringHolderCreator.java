/*
 * Rebuilds an EndpointIdParcel from a safe parcel. It reads field 1 as the endpoint id string and
 * skips every other field by its stored length.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 is missing this stays null, and the EndpointIdParcel is then built with a
        // null id.
        String endpointId = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                endpointId = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not end exactly where the object header said it would.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new EndpointIdParcel(endpointId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EndpointIdParcel[i];
    }
}
