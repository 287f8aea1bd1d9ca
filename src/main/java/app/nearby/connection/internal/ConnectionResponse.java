/*
 * Carries a connection result for one endpoint: its id, a status code and an optional payload. It
 * has value equality and writes itself as a safe-parcel that ConnectionResponseCreator reads back
 * as fields 1 to 3.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ConnectionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionResponseCreator();
    /**
     * These fields are mutable and left unset by the no-argument constructor, so endpointId may be
     * null and statusCode 0 until they are assigned.
     */
    public String endpointId;
    public int statusCode;
    @Nullable
    public byte[] payload;

    public ConnectionResponse(String endpointId, int statusCode, @Nullable byte[] payload) {
        this.endpointId = endpointId;
        this.statusCode = statusCode;
        this.payload = payload;
    }

    public ConnectionResponse() {
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ConnectionResponse) {
            ConnectionResponse other = (ConnectionResponse)object;
            // The payload is compared by content with Arrays.equals, so two responses with equal
            // bytes in distinct arrays are equal; two null payloads also match.
            if (Objects.equal(this.endpointId, other.endpointId) && Objects.equal(this.statusCode, other.statusCode) && Arrays.equals(this.payload, other.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload's content hash is used here, which keeps hashCode consistent with the
        // content comparison in equals.
        return Arrays.hashCode(new Object[]{this.endpointId, this.statusCode, Arrays.hashCode(this.payload)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.endpointId, false);
        int statusCode = this.statusCode;
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeByteArray(parcel, 3, this.payload, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
