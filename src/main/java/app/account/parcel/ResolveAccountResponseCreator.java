package app.account.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.common.ConnectionResult;
import app.play.services.base.util.ParcelHelper;

/**
 * Rebuilds SignInResponse; ids 1 to 5 mirror SignInResponse.writeToParcel.
 */
public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults, so connectionResult and the binder
        // can end up null.
        boolean saveDefault = false;
        boolean resolved = false;
        int end = ParcelHelper.validateObjectHeader(parcel);
        int version = 0;
        ConnectionResult connectionResult = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    version = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    // The binder is kept raw; SignInResponse wraps it as an IAccountAccessor on
                    // demand.
                    iBinder = ParcelHelper.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = ParcelHelper.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    resolved = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 5:
                    saveDefault = ParcelHelper.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new SignInResponse(version, iBinder, connectionResult, resolved, saveDefault);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
