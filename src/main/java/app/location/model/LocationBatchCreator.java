/*
 * Rebuilds a LocationBatch from a SafeParcel-encoded Parcel. Field headers are read until the end
 * position given by the object header. The code collects a list of ActivityTransition entries, a
 * tag, a list of ClientIdentity entries and an attribution tag, then passes them to the
 * constructor in field order.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.account.parcel.ClientIdentity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationBatchCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Every field defaults to null, so an empty parcel produces a batch whose lists and
            // strings are all null.
            ArrayList transitions = null;
            String tag = null;
            ArrayList clients = null;
            String attributionTag = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Field ids: 1 is the transition list, 2 the tag, 3 the client identity list and 4
                // the attribution tag. Unknown ids are skipped.
                switch (65535 & header) {
                    case 1:
                        transitions = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                        break;
                    case 2:
                        tag = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                        break;
                    case 4:
                        attributionTag = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationBatch(transitions, tag, clients, attributionTag);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationBatch[size];
        }
    }
