/*
 * Holds connection options (version, mode, optional payload, enabled flag) and writes them as a
 * safe-parcel that ConnectionOptionsCreator reads back.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ConnectionOptionsCreator();
    public final int version;
    public final int mode;
    @Nullable
    public final byte[] payload;
    public final boolean enabled;

    public ConnectionOptions(int version, int mode, @Nullable byte[] payload, boolean enabled) {
        this.version = version;
        this.mode = mode;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // object's length, so the two calls must bracket every field write.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        int value = this.mode;
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.writeByteArray(parcel, 2, this.payload, false);
        // The flag is written as an int, 1 for true and 0 for false; the reader takes field 3 back
        // with readBoolean.
        int enabledFlag = this.enabled ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 3, enabledFlag);
        value = this.version;
        // The version goes under field id 1000, apart from the data fields 1 to 3.
        SafeParcelWriter.writeInt(parcel, 1000, value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
