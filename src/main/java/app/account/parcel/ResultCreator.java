/*
 * Rebuilds a Result from a SafeParcel: a Bundle, an ExtraData array, an int and a ResultConfig
 * under ids 1 to 4. Unknown ids are skipped, and the loop is bounded by the header's end offset.
 */
package app.account.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.common.ExtraData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field missing from the parcel stays null, or 0 for the int.
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        ExtraData[] extraDataArr = null;
        ResultConfig resultConfig = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Switches on the field id taken from the header's low 16 bits.
            switch (65535 & header) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    // Each array element is built with ExtraData.CREATOR.
                    extraDataArr = SafeParcelReader.createTypedArray(parcel, header, ExtraData.CREATOR);
                    break;
                case 3:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    resultConfig = SafeParcelReader.createParcelable(parcel, header, ResultConfig.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Result(bundle, extraDataArr, value, resultConfig);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Result[size];
    }
}
