/*
 * Parcelable holder of three int counts and two long totals. They are written as SafeParcel fields
 * 1 to 5 in declaration order, and CountersCreator reads them back.
 */
package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Counters extends AbstractSafeParcelable {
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
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int firstCount = this.firstCount;
        SafeParcelWriter.writeInt(parcel, 1, firstCount);
        int secondCount = this.secondCount;
        SafeParcelWriter.writeInt(parcel, 2, secondCount);
        int thirdCount = this.thirdCount;
        SafeParcelWriter.writeInt(parcel, 3, thirdCount);
        long firstTotal = this.firstTotal;
        SafeParcelWriter.writeLong(parcel, 4, firstTotal);
        long secondTotal = this.secondTotal;
        SafeParcelWriter.writeLong(parcel, 5, secondTotal);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
