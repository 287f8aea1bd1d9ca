/*
 * Wraps a single endpoint name string as a SafeParcelable, written as field 1 and read back by
 * EndpointNameCreator, its CREATOR. Equality and hashing depend only on the name, so two instances
 * with null names are equal and hash alike.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class EndpointName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointName> CREATOR;
    public String name;

    static {
        CREATOR = new EndpointNameCreator();
    }

    public EndpointName() {
    }

    public EndpointName(EndpointNameBuilder builder) {
    }

    public EndpointName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EndpointName) {
            final EndpointName that = (EndpointName) other;
            return Objects.equal(name, that.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { name });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null name is omitted from the parcel rather than written,
        // and reading that parcel yields a null name again.
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
