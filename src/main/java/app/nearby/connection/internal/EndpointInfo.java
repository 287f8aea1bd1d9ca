/*
 * Parcelable value that pairs an endpoint id with a payload transfer update, and two instances are
 * equal when both fields match. It is written in the safe-parcel layout under field ids 1 and 2,
 * and EndpointInfoCreator reads those ids back to rebuild it.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import connection.endpoint.PayloadTransferUpdate;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class EndpointInfo extends AbstractSafeParcelable {

    /**
     * Used by the framework to rebuild instances from a parcel, so it must read the same field ids
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<EndpointInfo> CREATOR = new EndpointInfoCreator();

    /** The connected endpoint */
    public String endpointId;

    /** The information about the payload transfer */
    public PayloadTransferUpdate details;

    public EndpointInfo() {}

    public EndpointInfo(String endpointId, PayloadTransferUpdate details) {
        this.endpointId = endpointId;
        this.details = details;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof EndpointInfo) {
            EndpointInfo that = (EndpointInfo) other;
            // Objects.equal treats two nulls as equal, so two instances built with the no-argument
            // constructor compare equal.
            return Objects.equal(this.endpointId, that.endpointId)
                    && Objects.equal(this.details, that.details);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes; a
        // null field adds zero.
        return Arrays.hashCode(new Object[] {endpointId, details});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so that finishObjectHeader can go back and fill in the
        // object's total length once the fields are written.
        int objectHeaderPos = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null id is left out of the parcel instead of being written as an
        // explicit null.
        SafeParcelWriter.writeString(dest, 1, this.endpointId, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.details, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeaderPos);
    }
}
