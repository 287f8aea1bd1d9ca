package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.sdk.play.services.common.internal.parcelable.AbstractParcelable;
import app.sdk.play.services.parcel.ParcelHelper;

/**
 * Parcelable holding an endpoint name, a payload and a flag. Field ids 1–3 must match
 * ConnectionInfoCreator.
 */
public final class ConnectionInfo extends AbstractParcelable {
    public String endpointName;
    public boolean enabled;
    public MessagePayload payloadInfo;

    public ConnectionInfo() {
    }

    public ConnectionInfo(String str, MessagePayload messagePayload, boolean z) {
        this.endpointName = str;
        this.payloadInfo = messagePayload;
        this.enabled = z;
    }

    /**
     * Equality covers all three fields and agrees with hashCode.
     */
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        return ParcelHelper.equal(this.endpointName, connectionInfo.endpointName) && ParcelHelper.equal(this.payloadInfo, connectionInfo.payloadInfo) && ParcelHelper.equal(Boolean.valueOf(this.enabled), Boolean.valueOf(connectionInfo.enabled));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.endpointName, this.payloadInfo, Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.endpointName, false);
        ParcelHelper.writeParcelable(parcel, 2, this.payloadInfo, i, false);
        boolean z = this.enabled;
        // The boolean is written as a 4-byte int, 1 or 0. The header declares that size so readers
        // can read or skip it.
        ParcelHelper.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(z ? 1 : 0);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }

    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
}
