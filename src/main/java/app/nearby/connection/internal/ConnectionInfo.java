/*
 * Parcelable value holding an endpoint name, a MessagePayload and an enabled flag. writeToParcel
 * stores them as safe-parcel fields 1, 2 and 3, and ConnectionInfoCreator reads the same ids back
 * to rebuild the object.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class ConnectionInfo extends AbstractSafeParcelable {
    public String endpointName;
    public boolean enabled;
    public MessagePayload payloadInfo;

    /**
     * Leaves all fields at their defaults: null name, null payload and enabled false.
     */
    public ConnectionInfo() {
    }

    public ConnectionInfo(String str, MessagePayload messagePayload, boolean z) {
        this.endpointName = str;
        this.payloadInfo = messagePayload;
        this.enabled = z;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        // Compares all three fields through the null-tolerant Objects.equal, so two instances are
        // equal exactly when name, payload and flag match. hashCode below hashes the same three
        // values to stay consistent with this.
        return Objects.equal(this.endpointName, connectionInfo.endpointName) && Objects.equal(this.payloadInfo, connectionInfo.payloadInfo) && Objects.equal(Boolean.valueOf(this.enabled), Boolean.valueOf(connectionInfo.enabled));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.endpointName, this.payloadInfo, Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header begun here records the object's length, which finishObjectHeader fills in
        // after the fields are written; the reader uses it to know where this object ends. These
        // field ids must match ConnectionInfoCreator.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.endpointName, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.payloadInfo, i, false);
        boolean z = this.enabled;
        SafeParcelWriter.writeBoolean(parcel, 3, z);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
}
