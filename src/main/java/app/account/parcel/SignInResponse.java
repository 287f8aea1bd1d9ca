package app.account.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.IAccountAccessor;

import app.play.services.base.common.ConnectionResult;
import app.play.services.base.common.internal.parcel.AbstractParcelable;
import app.play.services.base.util.ParcelHelper;

/**
 * Response carrying an account accessor binder and a connection result;
 * ResolveAccountResponseCreator reads it back.
 */
public final class SignInResponse extends AbstractParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new ResolveAccountResponseCreator();
    @Nullable
    public IBinder accountAccessorBinder;
    public ConnectionResult accountInfo;
    public boolean resolved;
    public boolean saveDefault;
    public final int version;

    public SignInResponse(int version, @Nullable IBinder accountAccessorBinder, ConnectionResult accountInfo, boolean resolved, boolean saveDefault) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.accountInfo = accountInfo;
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
        return this.accountInfo.equals(signInResponse.accountInfo) && ParcelHelper.equal(getAccountAccessor(), signInResponse.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelHelper.beginObjectHeader(parcel, 20293);
        int version = this.version;
        ParcelHelper.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // The binder is written raw and wrapped only when getAccountAccessor is called.
        ParcelHelper.writeIBinder(parcel, 2, this.accountAccessorBinder, false);
        ParcelHelper.writeParcelable(parcel, 3, this.accountInfo, flags, false);
        boolean resolved = this.resolved;
        ParcelHelper.writeFieldHeader(parcel, 4, 4);
        // Booleans go on the wire as an int of 1 or 0 with size 4, and the creator reads them back
        // with readBoolean.
        parcel.writeInt(resolved ? 1 : 0);
        boolean saveDefault = this.saveDefault;
        ParcelHelper.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(saveDefault ? 1 : 0);
        ParcelHelper.finishObjectHeader(parcel, headerPosition);
    }
}
