/*
 * Holds an endpoint's name, integer flags and optional EndpointExtra as a SafeParcelable.
 * writeToParcel emits them as fields 1, 2 and 3, and EndpointDetailsCreator, the CREATOR, reads
 * them back into a new instance. equals and hashCode both use exactly these three fields, so
 * instances that compare equal also hash alike.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.nearby.sdk.core.api.connection.EndpointExtra;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class EndpointDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointDetails> CREATOR;
    @Nullable
    public EndpointExtra extra;
    public int flags;
    public String endpointName;

    public EndpointDetails() {
    }

    public EndpointDetails(String endpointName, int flags, @Nullable EndpointExtra extra) {
        this.endpointName = endpointName;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EndpointDetails) {
            final EndpointDetails that = (EndpointDetails) other;
            // Objects.equal treats two null names or two null extras as equal, and it compares the
            // boxed flags by value.
            return Objects.equal(endpointName, that.endpointName)
                    && Objects.equal(flags, that.flags)
                    && Objects.equal(extra, that.extra);
        }
        return false;
    }

    static {
        CREATOR = new EndpointDetailsCreator();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { endpointName, flags, extra });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int writeFlags) {
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null name or extra is left out of the parcel entirely, and the
        // creator then keeps null for it.
        SafeParcelWriter.writeString(parcel, 1, endpointName, false);
        SafeParcelWriter.writeInt(parcel, 2, flags);
        SafeParcelWriter.writeParcelable(parcel, 3, extra, writeFlags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
