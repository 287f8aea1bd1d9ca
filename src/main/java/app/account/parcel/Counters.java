package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.common.internal.parcel.AbstractParcelable;
import app.play.services.base.util.ParcelHelper;

/**
 * Five counters sent as a parcel; CountersCreator reads them back by field id.
 */
public final class Counters extends AbstractParcelable {
    public static final Parcelable.Creator<Counters> CREATOR = new CountersCreator();
    public final int firstCount;
    public final int secondCount;
    public final int thirdCount;
    public final long firstTotal;
    public final long secondTotal;

    public Counters(int firstCount, int secondCount, int thirdCount, long firstTotal, long secondTotal) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.firstTotal = firstTotal;
        this.secondTotal = secondTotal;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this position to fill in the object's size.
        int headerPosition = ParcelHelper.beginObjectHeader(parcel, 20293);
        int firstCount = this.firstCount;
        // Size 4 is the byte width of an int, and the longs below use 8. Field ids 1 to 5 must
        // stay in sync with CountersCreator.
        ParcelHelper.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(firstCount);
        int secondCount = this.secondCount;
        ParcelHelper.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(secondCount);
        int thirdCount = this.thirdCount;
        ParcelHelper.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(thirdCount);
        long firstTotal = this.firstTotal;
        ParcelHelper.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(firstTotal);
        long secondTotal = this.secondTotal;
        ParcelHelper.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(secondTotal);
        ParcelHelper.finishObjectHeader(parcel, headerPosition);
    }
}
