/*
 * Wraps one service id string as a SafeParcelable. writeToParcel stores it as field 1, and
 * ServiceIdCreator, exposed as CREATOR, reads it back. equals and hashCode both look only at
 * serviceIdValue, so the two stay consistent when instances are used as map keys.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class ServiceId extends AbstractSafeParcelable {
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

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServiceId) {
            final ServiceId that = (ServiceId) other;
            return Objects.equal(serviceIdValue, that.serviceIdValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { serviceIdValue });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null value writes no field at all, and the creator
        // restores it as null.
        SafeParcelWriter.writeString(parcel, 1, serviceIdValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
