/*
 * Decodes a Counters SafeParcel by looping over tagged fields up to the end offset from the
 * header, then passes the collected values to the Counters constructor.
 */
package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CountersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every value starts at zero, so a field missing from the parcel arrives as 0 in the
        // result.
        long secondTotal = 0;
        long firstTotal = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstCount = 0;
        int thirdCount = 0;
        int secondCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id used for dispatch.
            switch (65535 & header) {
                case 1:
                    firstCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstTotal = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    secondTotal = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unrecognized ids are skipped over so that extra fields do not break
                    // decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Counters(firstCount, secondCount, thirdCount, firstTotal, secondTotal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Counters[size];
    }
}
