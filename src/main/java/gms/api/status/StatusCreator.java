/*
 * Rebuilds a Status from a safe-parcel with the same tagged-field loop. It reads the header's end
 * position, dispatches on each field id, checks that the parcel ended where the header said, and
 * then builds the Status. Fields 1 to 4 hold the status code, message, resolution PendingIntent
 * and ConnectionResult, and field 1000 holds a separate int.
 */
package gms.api.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        int statusCode = 0;
        String string = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int i = parcel.readInt();
            switch (i & 0xFFFF) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, i);
                    break;
                case 2:
                    string = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, i, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.createParcelable(parcel, i, ConnectionResult.CREATOR);
                    break;
                // Id 1000 is read into n, which goes to the Status constructor first, ahead of the
                // status code from field 1.
                case 1000:
                    n = SafeParcelReader.readInt(parcel, i);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Any field missing from the parcel keeps its default: 0 for both ints and null for the
        // message, PendingIntent and ConnectionResult.
        return new Status(n, statusCode, string, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new Status[i];
    }
}
