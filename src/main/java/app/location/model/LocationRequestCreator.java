/*
 * Rebuilds a LocationRequest from a SafeParcel-encoded Parcel. Nine possible fields are read by id
 * until the end position given by the object header. Each one overwrites a local default, and all
 * nine values then go to the constructor in field-id order.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean fastestIntervalSet = false;
            boolean waitForAccurateLocation = false;
            // These values apply to any field absent from the parcel. Priority is 102, interval
            // 3600000 and fastest interval 600000. Expiry is Long.MAX_VALUE and the update count
            // is Integer.MAX_VALUE, while displacement, maximum wait and both flags start at zero
            // or false.
            int priority = 102;
            long interval = 3600000;
            long fastestInterval = 600000;
            long expireAt = Long.MAX_VALUE;
            int maxUpdates = 2147483647;
            float minDisplacement = 0;
            long maxWaitTime = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Field ids: 1 is priority, 2 interval, 3 fastest interval, 4 the fastest-interval
                // flag, 5 expiry, 6 maximum updates, 7 minimum displacement, 8 maximum wait time
                // and 9 the wait-for-accurate-location flag.
                switch (65535 & header) {
                    case 1:
                        priority = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        interval = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        fastestInterval = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        // Field 4 is read on its own. A parcel that carries field 3 without field
                        // 4 still leaves fastestIntervalSet false.
                        fastestIntervalSet = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        expireAt = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        maxUpdates = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 7:
                        minDisplacement = SafeParcelReader.readFloat(parcel, header);
                        break;
                    case 8:
                        maxWaitTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 9:
                        waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationRequest(priority, interval, fastestInterval, fastestIntervalSet, expireAt, maxUpdates, minDisplacement, maxWaitTime, waitForAccurateLocation);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationRequest[size];
        }
    }
