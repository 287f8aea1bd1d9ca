/*
 * Rebuilds a TransitionEvent from a safe parcel by walking its numbered fields up to the object's
 * end, keeping a default for any field that is absent.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransitionCreator implements Parcelable.Creator<TransitionEvent> {

    @Override
    public final TransitionEvent createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        // These are the defaults when a field is missing: a parcel holding only ids 1 and 2 yields
        // nanos and time of -1.
        long nanos = -1;
        long time = -1;
        int activityType = 1;
        int transitionType = 1;

        while (in.dataPosition() < size) {
            int header = in.readInt();
            // The low 16 bits of each header are the field id; the remaining bits tell the reader
            // how long the field is.
            switch (65535 & header) {
                case 1:
                    activityType = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    transitionType = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    nanos = SafeParcelReader.readLong(in, header);
                    break;
                case 4:
                    time = SafeParcelReader.readLong(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still decode.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, size);
        return new TransitionEvent(activityType, transitionType, nanos, time);
    }

    @Override
    public final TransitionEvent[] newArray(int size) {
        return new TransitionEvent[size];
    }
}
