package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.nearby.sdk.core.common.data.parcelable.AbstractParcelable;
import app.nearby.sdk.core.parcel.ParcelHelper;

public final class ServiceId extends AbstractParcelable {
    public static final Parcelable.Creator<ServiceId> CREATOR;
    public String serviceIdValue;

    static {
        CREATOR = new ServiceIdCreator();
    }

    public ServiceId() {
    }

    public ServiceId(String serviceIdValue) {
        this.serviceIdValue = serviceIdValue;
    }

    /**
     * Equality depends only on serviceIdValue, matching hashCode.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServiceId) {
            final ServiceId that = (ServiceId) other;
            return ParcelHelper.equal(serviceIdValue, that.serviceIdValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This hashes only serviceIdValue. A null value hashes to 31 (31 * 1 + 0).
        return Arrays.hashCode(new Object[] { serviceIdValue });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Field id 1 must match the case that ServiceIdCreator reads.
        ParcelHelper.writeString(parcel, 1, serviceIdValue, false);
        ParcelHelper.finishObjectHeader(parcel, header);
    }
}
