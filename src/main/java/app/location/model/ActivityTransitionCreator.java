/*
 * Rebuilds an ActivityTransition from a SafeParcel-encoded Parcel. It reads the object header to
 * learn where the object ends, then reads field headers until that position and keeps the activity
 * and transition types by field id.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActivityTransitionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int activityType = 0;
            int transitionType = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of each header are the field id: 1 is the activity type and 2 is
                // the transition type. Other ids are skipped, and a missing field keeps 0.
                switch (65535 & header) {
                    case 1:
                        activityType = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        transitionType = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransition(activityType, transitionType);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActivityTransition[size];
        }
    }
