/*
 * Holds a UWB address, channel and preamble index as a SafeParcelable value. equals and hashCode
 * compare the address by its contents. writeToParcel emits ids 1 to 3, which UwbSenderInfoCreator
 * reads back through CREATOR.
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
 * UWB address, channel and preamble index of a sender.
 */
public final class UwbParams extends AbstractSafeParcelable {
    /**
     * Parcel readers rebuild instances through this creator, so its field ids must match those in
     * writeToParcel.
     */
    public static final Parcelable.Creator<UwbParams> CREATOR = new UwbSenderInfoCreator();

    /**
     * Public and mutable, and null after the no-arg constructor or when field 1 was absent from
     * the parcel.
     */
    public byte[] address;
    public int channel;
    public int preambleIndex;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UwbParams) {
            UwbParams uwbSenderInfo = (UwbParams) obj;
            // Arrays.equals compares contents, so two instances holding distinct but equal arrays,
            // or both holding null, are equal.
            if (Arrays.equals(this.address, uwbSenderInfo.address) && Objects.equal(Integer.valueOf(this.channel), Integer.valueOf(uwbSenderInfo.channel)) && Objects.equal(Integer.valueOf(this.preambleIndex), Integer.valueOf(uwbSenderInfo.preambleIndex))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the array's contents rather than its reference, which keeps equal instances at
        // equal hash codes as equals requires.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.address)), Integer.valueOf(this.channel), Integer.valueOf(this.preambleIndex)});
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.address);
        int channel = this.channel;
        int preambleIndex = this.preambleIndex;
        // The capacity is only a hint: for address {1, 2}, "[1, 2]" has length 6, giving 77. A
        // null address prints as "null".
        StringBuilder append = new StringBuilder(String.valueOf(arrays).length() + 71).append("UwbSenderInfo{address=").append(arrays).append(", channel=").append(channel).append(", preambleIndex=").append(preambleIndex);
        append.append('}');
        return append.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null address writes no field at all, and the creator then leaves
        // address null.
        SafeParcelWriter.writeByteArray(parcel, 1, this.address, false);
        SafeParcelWriter.writeInt(parcel, 2, this.channel);
        SafeParcelWriter.writeInt(parcel, 3, this.preambleIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Leaves address null and channel and preambleIndex at 0.
     */
    public UwbParams() {
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show through
     * this object.
     */
    public UwbParams(byte[] address, int channel, int preambleIndex) {
        this.address = address;
        this.channel = channel;
        this.preambleIndex = preambleIndex;
    }
}
