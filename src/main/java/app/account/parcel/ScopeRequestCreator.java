/*
 * Rebuilds a ScopeRequest from a SafeParcel by reading tagged fields until the header's end
 * offset. Ids 1 to 4 go to version, the two int values and the Scope array.
 */
package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field that is not in the parcel.
        Scope[] scopeArr = null;
        int secondaryValue = 0;
        int primaryValue = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the header's low 16 bits.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    primaryValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondaryValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Builds every element through Scope.CREATOR.
                    scopeArr = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    // Skips fields it does not recognize rather than failing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScopeRequest(version, primaryValue, secondaryValue, scopeArr);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScopeRequest[size];
    }
}
