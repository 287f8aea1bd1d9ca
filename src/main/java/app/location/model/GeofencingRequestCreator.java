/*
 * Rebuilds a GeofencingRequest from a SafeParcel-encoded Parcel. It reads field headers up to the
 * end position given by the object header, collecting the geofence list, initial trigger, tag and
 * attribution tag, and then passes them to the constructor.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import location.internal.Geofence;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofencingRequestCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int initialTrigger = 0;
            ArrayList geofences = null;
            // The tag defaults to an empty string while the attribution tag defaults to null, so a
            // parcel without field 3 still yields a non-null tag.
            String tag = "";
            String attributionTag = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Field ids: 1 is the geofence list built with Geofence.CREATOR, 2 the initial
                // trigger, 3 the tag and 4 the attribution tag. Any other id is skipped.
                switch (65535 & header) {
                    case 1:
                        geofences = SafeParcelReader.createTypedList(parcel, header, Geofence.CREATOR);
                        break;
                    case 2:
                        initialTrigger = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        tag = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        attributionTag = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes the list before the trigger, which is the reverse of how the
            // field ids are numbered.
            return new GeofencingRequest(geofences, initialTrigger, tag, attributionTag);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GeofencingRequest[size];
        }
    }
