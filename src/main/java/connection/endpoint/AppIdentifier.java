package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lib.platform.mobile.services.common.internal.parcel.AbstractParcelable;
import lib.platform.mobile.services.support.ParcelHelper;

/**
 * Represents an app identifier.
 *
 */
@Deprecated
public final class AppIdentifier extends AbstractParcelable {
    @NonNull
    public static final Parcelable.Creator<AppIdentifier> CREATOR = new AppIdentifierCreator();

    public final String identifier;

    /**
     * Constructs a new instance with the given {@code identifier}.
     */
    public AppIdentifier(@NonNull String identifier) {
        // An empty identifier is rejected by the helper before it is stored.
        ParcelHelper.checkNotEmpty(identifier, "Missing application identifier value");
        this.identifier = identifier;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Field 1 holds the identifier; the header opened here is closed with the same index
        // below.
        int beginIndex = ParcelHelper.beginObjectHeader(out, 20293);
        ParcelHelper.writeString(out, 1, this.identifier, false);
        ParcelHelper.finishObjectHeader(out, beginIndex);
    }
}
