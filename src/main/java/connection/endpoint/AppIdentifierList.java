/*
 * Wraps a non-empty list of AppIdentifier objects and writes it to a Parcel as one typed list
 * under field id 1.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents a list of app identifiers.
 *
 */
@Deprecated
public final class AppIdentifierList extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<AppIdentifierList> CREATOR =
            new EndpointListCreator();

    public final List<AppIdentifier> identifiers;

    /**
     * Constructs a new instance that will contain the given list of {@code identifiers}.
     */
    public AppIdentifierList(@NonNull List<AppIdentifier> identifiers) {
        // Fails on null before the size check, which would otherwise dereference the list.
        Preconditions.checkNotNull(identifiers, "Must specify application identifiers");
        // Keeps the caller's list itself, so later changes to that list show up here and in the
        // parcel.
        this.identifiers = identifiers;

        // The field is assigned before this check, but the exception stops construction, so no
        // instance with an empty list is ever returned.
        if (identifiers.size() == 0)
            throw new IllegalArgumentException("Application identifiers cannot be empty");
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        int beginIndex = SafeParcelWriter.beginObjectHeader(out);
        // Each element is written with its own writeToParcel.
        SafeParcelWriter.writeTypedList(out, 1, this.identifiers, false);
        SafeParcelWriter.finishObjectHeader(out, beginIndex);
    }
}
