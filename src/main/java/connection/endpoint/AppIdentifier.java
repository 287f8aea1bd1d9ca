/*
 * Wraps one non-empty identifier string and writes it to a Parcel as SafeParcelable field 1.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents an app identifier.
 *
 */
@Deprecated
public final class AppIdentifier extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<AppIdentifier> CREATOR = new EndpointNameCreator();

    public final String identifier;

    /**
     * Constructs a new instance with the given {@code identifier}.
     */
    public AppIdentifier(@NonNull String identifier) {
        // Rejects a null or empty identifier with an exception carrying this message, so every
        // instance holds a non-empty string.
        Preconditions.checkNotEmpty(identifier, "Missing application identifier value");
        this.identifier = identifier;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        int beginIndex = SafeParcelWriter.beginObjectHeader(out);
        // Field id 1. With false, a null string would write no field, but the constructor already
        // rules that out.
        SafeParcelWriter.writeString(out, 1, this.identifier, false);
        SafeParcelWriter.finishObjectHeader(out, beginIndex);
    }
}
