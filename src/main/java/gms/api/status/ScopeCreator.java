/*
 * Rebuilds a Scope from a safe-parcel. It reads the object header to learn where the object ends,
 * then reads tagged fields up to that position. Field 1 is kept as an int, field 2 as a string,
 * and any other id is skipped.
 */
package gms.api.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        int n = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int i = parcel.readInt();
            // The low 16 bits of each header word give the field id; the whole word is passed to
            // the reader so it can locate that field's data.
            switch (i & 0xFFFF) {
                case 1:
                    n = SafeParcelReader.readInt(parcel, i);
                    break;
                case 2:
                    string = SafeParcelReader.createString(parcel, i);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields absent from the parcel keep their defaults, 0 and null.
        return new Scope(n,
                string);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new Scope[i];
    }
}
