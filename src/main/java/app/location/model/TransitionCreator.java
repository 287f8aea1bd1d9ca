package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.os.parcel.ParcelHelper;

public final class TransitionCreator implements Parcelable.Creator<TransitionEvent> {

    @Override
    public final TransitionEvent createFromParcel(Parcel in) {
        // The returned value is used as the end position of this object's data.
        int size = ParcelHelper.validateObjectHeader(in);
        long nanos = -1;
        long time = -1;
        // Values used when their field is missing: type codes 1, nanos and time -1.
        int activityType = 1;
        int transitionType = 1;

        while (in.dataPosition() < size) {
            int header = in.readInt();
            // The low 16 bits of the header are the field id, so fields may come in any order.
            switch (65535 & header) {
                case 1:
                    activityType = ParcelHelper.readInt(in, header);
                    break;
                case 2:
                    transitionType = ParcelHelper.readInt(in, header);
                    break;
                case 3:
                    nanos = ParcelHelper.readLong(in, header);
                    break;
                case 4:
                    time = ParcelHelper.readLong(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not stop the known ones from
                    // being read.
                    ParcelHelper.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelHelper.ensureAtEnd(in, size);
        return new TransitionEvent(activityType, transitionType, nanos, time);
    }

    @Override
    public final TransitionEvent[] newArray(int size) {
        return new TransitionEvent[size];
    }
}
