/*
 * Holds the outcome of a sign-in call: a version, an optional binder for an account accessor, a
 * ConnectionResult and resolved and save-default flags. writeToParcel emits ids 1 to 5, which
 * ResolveAccountResponseCreator reads back. The binder is kept raw and turned into an
 * IAccountAccessor only on demand. Equality looks only at the connection result and that accessor.
 */
package app.account.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.IAccountAccessor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class SignInResponse extends AbstractSafeParcelable {
    /**
     * The creator is a differently named class, but its createFromParcel builds a SignInResponse.
     */
    public static final Parcelable.Creator<SignInResponse> CREATOR = new ResolveAccountResponseCreator();
    /**
     * Null when no accessor was sent; getAccountAccessor then returns null too.
     */
    @Nullable
    public IBinder accountAccessorBinder;
    public ConnectionResult connectionResult;
    public boolean resolved;
    public boolean saveDefault;
    public final int version;

    public SignInResponse(int version, @Nullable IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean resolved, boolean saveDefault) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.resolved = resolved;
        this.saveDefault = saveDefault;
    }

    @Nullable
    public final IAccountAccessor getAccountAccessor() {
        if (this.accountAccessorBinder == null) {
            return null;
        }
        return IAccountAccessor.Stub.asInterface(this.accountAccessorBinder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInResponse)) {
            return false;
        }
        SignInResponse signInResponse = (SignInResponse) obj;
        return Objects.equal(this.connectionResult, signInResponse.connectionResult) && Objects.equal(getAccountAccessor(), signInResponse.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int version = this.version;
        SafeParcelWriter.writeInt(parcel, 1, version);
        // With writeNull false, a null binder is omitted and reads back as null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessorBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        boolean resolved = this.resolved;
        // Booleans occupy ids 4 and 5, which the creator reads with readBoolean.
        SafeParcelWriter.writeBoolean(parcel, 4, resolved);
        boolean saveDefault = this.saveDefault;
        SafeParcelWriter.writeBoolean(parcel, 5, saveDefault);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
