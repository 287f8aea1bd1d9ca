/*
 * Rebuilds an AccountRequest from a SafeParcel blob. It walks tagged fields up to the end offset
 * taken from the object header, matching ids 1 to 4 as AccountRequest.writeToParcel writes them.
 */
package app.account.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int flags = 0;
        // Any field absent from the parcel keeps these defaults, so a missing version comes back
        // as 0 rather than the 2 the three-argument constructor sets.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; the reader calls take the whole
            // header to find the field's length.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(version, account, flags, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
