/*
 * Wraps a single endpoint id string as a safe parcelable, written as field 1 inside an object
 * header. Equality and hashing depend only on that string, and a null id is allowed: two instances
 * with null ids compare equal.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EndpointIdParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointIdParcel> CREATOR = new StringHolderCreator();
    public String endpointId;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EndpointIdParcel) {
            return Objects.equal(this.endpointId, ((EndpointIdParcel) obj).endpointId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the string's hash, or 31 when the
        // id is null.
        return Arrays.hashCode(new Object[] {this.endpointId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.endpointId, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public EndpointIdParcel() {
    }

    public EndpointIdParcel(String endpointId) {
        this.endpointId = endpointId;
    }
}
