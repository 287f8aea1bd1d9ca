/*
 * Rebuilds a RequestParams object from a SafeParcel-encoded Parcel. Up to five fields are read by
 * id until the end position given by the object header. Each value overwrites a local default, and
 * all of them then go to the constructor in field-id order.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestParamsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // These defaults apply to absent fields: the flag is true, the period 50 and the
            // threshold 0, while the deadline and limit are the largest long and int values.
            boolean flag = true;
            long period = 50;
            float threshold = 0;
            long deadline = Long.MAX_VALUE;
            int limit = 2147483647;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Field ids: 1 is the boolean flag, 2 the period, 3 the float threshold, 4 the
                // deadline and 5 the limit. Other ids are skipped.
                switch (65535 & header) {
                    case 1:
                        flag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        period = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        threshold = SafeParcelReader.readFloat(parcel, header);
                        break;
                    case 4:
                        deadline = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 5:
                        limit = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // For example, a parcel with only field 2 = 200 gives a flag of true, period 200,
            // threshold 0, a deadline of Long.MAX_VALUE and a limit of Integer.MAX_VALUE.
            return new RequestParams(flag, period, threshold, deadline, limit);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RequestParams[size];
        }
    }
