/*
 * Parcelable carrying a version, two ints and an optional Scope array, serialized as SafeParcel
 * ids 1 to 4 and decoded by ScopeRequestCreator.
 */
package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopeRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ScopeRequestCreator();
    public final int primaryValue;
    public final int secondaryValue;
    @Deprecated
    @Nullable
    public final Scope[] scopes;
    public final int version;

    /**
     * The array is stored as passed, with no copy, so the caller and this object share it.
     */
    public ScopeRequest(int version, int primaryValue, int secondaryValue, @Nullable Scope[] scopes) {
        this.version = version;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields are written in id order 1 to 4; ScopeRequestCreator maps the ids back to the same
        // constructor arguments.
        int version = this.version;
        SafeParcelWriter.writeInt(parcel, 1, version);
        int primaryValue = this.primaryValue;
        SafeParcelWriter.writeInt(parcel, 2, primaryValue);
        int secondaryValue = this.secondaryValue;
        SafeParcelWriter.writeInt(parcel, 3, secondaryValue);
        // With writeNull false, a null scopes array is left out of the parcel and decodes back as
        // null.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
