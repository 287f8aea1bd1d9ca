/*
 * Rebuilds a LocationAvailability from a SafeParcel-encoded Parcel. Field headers are read until
 * the end position taken from the object header, and each value is stored by field id. The values
 * are then passed to the constructor in an order that differs from the field numbering.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long elapsedTime = 0;
            // These are defaults for absent fields: both per-field statuses start at 1, the main
            // status at 1000, the elapsed time at 0 and the events array at null.
            int secondStatus = 1;
            int firstStatus = 1;
            TransitionEvent[] events = null;
            int status = 1000;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Field ids: 1 and 2 are the two int statuses, 3 is the elapsed time, 4 is the
                // main status and 5 is a TransitionEvent array. Other ids are skipped.
                switch (65535 & header) {
                    case 1:
                        firstStatus = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        secondStatus = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        elapsedTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        status = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        events = SafeParcelReader.createTypedArray(parcel, header, TransitionEvent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Field 4 goes first, followed by fields 1, 2, 3 and 5. For example, a parcel holding
            // only field 4 = 0 yields status 0 with both other statuses left at 1.
            return new LocationAvailability(status, firstStatus, secondStatus, elapsedTime, events);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationAvailability[size];
        }
    }
