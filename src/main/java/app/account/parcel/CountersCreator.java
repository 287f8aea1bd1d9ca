package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.util.ParcelHelper;

/**
 * Reads Counters field by field; the ids must match those written in Counters.writeToParcel.
 */
public final class CountersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long secondTotal = 0;
        long firstTotal = 0;
        int end = ParcelHelper.validateObjectHeader(parcel);
        int firstCount = 0;
        int thirdCount = 0;
        int secondCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 1:
                    firstCount = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    secondCount = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    thirdCount = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    firstTotal = ParcelHelper.readLong(parcel, header);
                    break;
                case 5:
                    secondTotal = ParcelHelper.readLong(parcel, header);
                    break;
                // Unknown ids are skipped, so extra fields from a newer writer don't break
                // reading. Absent fields stay 0.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new Counters(firstCount, secondCount, thirdCount, firstTotal, secondTotal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Counters[size];
    }
}
