package app.account.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.common.ExtraData;
import app.play.services.base.util.ParcelHelper;

/**
 * Rebuilds Result from four fields: a bundle, an extra data array, an int and a ResultConfig.
 */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each field keeps its default of null or 0 when it is absent.
        Bundle bundle = null;
        int end = ParcelHelper.validateObjectHeader(parcel);
        int value = 0;
        ExtraData[] extraDataArr = null;
        ResultConfig resultConfig = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    bundle = ParcelHelper.createBundle(parcel, header);
                    break;
                case 2:
                    extraDataArr = ParcelHelper.createTypedArray(parcel, header, ExtraData.CREATOR);
                    break;
                case 3:
                    value = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    resultConfig = ParcelHelper.createParcelable(parcel, header, ResultConfig.CREATOR);
                    break;
                // Unknown ids are skipped, so a newer writer's extra fields don't break reading.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // The argument order follows field ids 1 to 4.
        return new Result(bundle, extraDataArr, value, resultConfig);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Result[size];
    }
}
