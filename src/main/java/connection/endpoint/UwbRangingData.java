/*
 * Carries a raw UWB distance, azimuth and polar angle of arrival plus a validity flag as a
 * SafeParcelable value. equals, hashCode and toString all use the same four fields. writeToParcel
 * writes them as ids 1 to 4, which UwbRangingDataCreator decodes back through CREATOR.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Raw UWB ranging data: distance and angles of arrival.
 */
public final class UwbRangingData extends AbstractSafeParcelable {
    /**
     * Parcel readers rebuild instances through this creator, whose ids 1 to 4 mirror
     * writeToParcel.
     */
    public static final Parcelable.Creator<UwbRangingData> CREATOR = new UwbRangingDataCreator();

    public int rawDistance;
    public int rawAngleOfArrivalAzimuth;
    public int rawAngleOfArrivalPolar;
    /**
     * Nothing in this class ties the flag to the angle values, and equals compares it like any
     * other field.
     */
    public boolean isValidAngleOfArrivalData;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UwbRangingData) {
            UwbRangingData uwbRangingData = (UwbRangingData) obj;
            // The values are boxed from primitives and so are never null, which makes
            // Objects.equal a plain value comparison here.
            if (Objects.equal(Integer.valueOf(this.rawDistance), Integer.valueOf(uwbRangingData.rawDistance)) && Objects.equal(Integer.valueOf(this.rawAngleOfArrivalAzimuth), Integer.valueOf(uwbRangingData.rawAngleOfArrivalAzimuth)) && Objects.equal(Integer.valueOf(this.rawAngleOfArrivalPolar), Integer.valueOf(uwbRangingData.rawAngleOfArrivalPolar)) && Objects.equal(Boolean.valueOf(this.isValidAngleOfArrivalData), Boolean.valueOf(uwbRangingData.isValidAngleOfArrivalData))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four values that equals compares, so equal instances always share a hash
        // code.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.rawDistance), Integer.valueOf(this.rawAngleOfArrivalAzimuth), Integer.valueOf(this.rawAngleOfArrivalPolar), Boolean.valueOf(this.isValidAngleOfArrivalData)});
    }

    @Override
    public final String toString() {
        int rawDistance = this.rawDistance;
        int rawAngleOfArrivalAzimuth = this.rawAngleOfArrivalAzimuth;
        int rawAngleOfArrivalPolar = this.rawAngleOfArrivalPolar;
        boolean isValidAngleOfArrivalData = this.isValidAngleOfArrivalData;
        // 146 is only an initial capacity hint, and longer output simply grows the builder.
        StringBuilder append = new StringBuilder(146).append("UwbRangingData{rawDistance=").append(rawDistance).append(", rawAngleOfArrivalAzimuth=").append(rawAngleOfArrivalAzimuth).append(", rawAngleOfArrivalPolar=").append(rawAngleOfArrivalPolar).append(", isValidAngleOfArrivalData=").append(isValidAngleOfArrivalData);
        append.append('}');
        return append.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 4 must match the cases in UwbRangingDataCreator, because changing one side
        // alone would drop or misplace values on read.
        SafeParcelWriter.writeInt(parcel, 1, this.rawDistance);
        SafeParcelWriter.writeInt(parcel, 2, this.rawAngleOfArrivalAzimuth);
        SafeParcelWriter.writeInt(parcel, 3, this.rawAngleOfArrivalPolar);
        SafeParcelWriter.writeBoolean(parcel, 4, this.isValidAngleOfArrivalData);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Leaves the three ints at 0 and the flag false.
     */
    public UwbRangingData() {
    }

    /**
     * Assigns the arguments as given, with no range checks on distance or angles.
     */
    public UwbRangingData(int rawDistance, int rawAngleOfArrivalAzimuth, int rawAngleOfArrivalPolar, boolean isValidAngleOfArrivalData) {
        this.rawDistance = rawDistance;
        this.rawAngleOfArrivalAzimuth = rawAngleOfArrivalAzimuth;
        this.rawAngleOfArrivalPolar = rawAngleOfArrivalPolar;
        this.isValidAngleOfArrivalData = isValidAngleOfArrivalData;
    }
}
