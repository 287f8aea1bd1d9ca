/*
 * Rebuilds a LocationResult from a SafeParcel-encoded Parcel. Only field 1, a list of platform
 * Location objects, is read. Any other field is skipped, and the list is wrapped in a new
 * LocationResult.
 */
package app.location.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // The static LocationResult.b list is used unchanged when the parcel has no field 1.
            List locations = LocationResult.b;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Every id except 1 is skipped. If field 1 appears twice, the later list replaces
                // the earlier one.
                if ((65535 & header) != 1) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationResult(locations);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationResult[size];
        }
    }
