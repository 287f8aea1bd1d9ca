/*
 * Carries an account, an int of request flags and an optional Google sign-in account across a
 * parcel in the SafeParcel layout. writeToParcel emits field ids 1 to 4, and AccountRequestCreator
 * reads those same ids back into the four-argument constructor.
 */
package app.account.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    public final int flags;
    public final int version;
    public final Account account;
    @Nullable
    public final GoogleSignInAccount googleSignInAccount;

    public AccountRequest(int version, Account account, int flags, @Nullable GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.googleSignInAccount = googleSignInAccount;
    }

    /**
     * Fixes version at 2. The other constructor takes the version as given, which is the one the
     * creator uses when restoring a parcel.
     */
    public AccountRequest(Account account, int flags, @Nullable GoogleSignInAccount googleSignInAccount) {
        this.version = 2;
        this.account = account;
        this.flags = flags;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int version = this.version;
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        // The write method's flags parameter shadows this field, so the request flags have to be
        // read through this; using the parameter would write the parcel flags instead.
        int requestFlags = this.flags;
        SafeParcelWriter.writeInt(parcel, 3, requestFlags);
        // With writeNull false, a null sign-in account is left out of the parcel, and the reader
        // then keeps its null default.
        SafeParcelWriter.writeParcelable(parcel, 4, this.googleSignInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
