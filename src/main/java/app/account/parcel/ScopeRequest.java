package app.account.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import app.play.services.base.common.internal.parcel.AbstractParcelable;
import app.play.services.base.util.ParcelHelper;

/**
 * Holds two int values and an optional scope array; ScopeRequestCreator reads it back.
 */
public final class ScopeRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ScopeRequestCreator();
    public final int primaryValue;
    public final int secondaryValue;
    /**
     * Still written as field 4 despite the deprecation, and it may be null.
     */
    @Deprecated
    @Nullable
    public final Scope[] scopes;
    public final int version;

    public ScopeRequest(int version, int primaryValue, int secondaryValue, @Nullable Scope[] scopes) {
        this.version = version;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelHelper.beginObjectHeader(parcel, 20293);
        int version = this.version;
        ParcelHelper.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int primaryValue = this.primaryValue;
        ParcelHelper.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(primaryValue);
        int secondaryValue = this.secondaryValue;
        ParcelHelper.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(secondaryValue);
        // The array is written as a typed array, and the parcel flags are passed on to each Scope.
        ParcelHelper.writeTypedArray(parcel, 4, this.scopes, flags, false);
        ParcelHelper.finishObjectHeader(parcel, headerPosition);
    }
}
