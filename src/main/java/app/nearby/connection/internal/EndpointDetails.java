package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.nearby.sdk.core.api.connection.EndpointExtra;
import app.nearby.sdk.core.common.data.parcelable.AbstractParcelable;
import app.nearby.sdk.core.parcel.ParcelHelper;

public final class EndpointDetails extends AbstractParcelable {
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

    /**
     * All three fields take part, the same set that hashCode uses.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EndpointDetails) {
            final EndpointDetails that = (EndpointDetails) other;
            return ParcelHelper.equal(endpointName, that.endpointName)
                    && ParcelHelper.equal(flags, that.flags)
                    && ParcelHelper.equal(extra, that.extra);
        }
        return false;
    }

    static {
        CREATOR = new EndpointDetailsCreator();
    }

    @Override
    public final int hashCode() {
        // Here flags is boxed to an Integer, so its hash equals its value.
        return Arrays.hashCode(new Object[] { endpointName, flags, extra });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int writeFlags) {
        final int header = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 3 must match the cases in EndpointDetailsCreator.
        ParcelHelper.writeString(parcel, 1, endpointName, false);
        // The int field gets an explicit header with a size of 4 bytes before its raw value.
        ParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(flags);
        // Here extra may be null.
        ParcelHelper.writeParcelable(parcel, 3, extra, writeFlags, false);
        ParcelHelper.finishObjectHeader(parcel, header);
    }
}
