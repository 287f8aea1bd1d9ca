/*
 * Decodes a SignInResponse: a version, an account accessor binder, a ConnectionResult and two
 * booleans under ids 1 to 5, matching SignInResponse.writeToParcel. SignInResponse.CREATOR is an
 * instance of this class, so every parcelled SignInResponse is rebuilt through this method.
 */
package app.account.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that do not appear keep these defaults: false flags, version 0, and a null result
        // and binder.
        boolean saveDefault = false;
        boolean resolved = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ConnectionResult connectionResult = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatches on the field id held in the header's low 16 bits.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The binder is kept raw here; SignInResponse.getAccountAccessor wraps it only
                    // when it is asked for.
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    resolved = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    saveDefault = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skips ids it does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the read position is exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(version, iBinder, connectionResult, resolved, saveDefault);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
