/*
 * Rebuilds a MarkerOptions from a SafeParcel object. The loop reads one field header at a time
 * until the end position given by validateObjectHeader, sends each field id to the matching reader
 * and skips ids it does not know; ensureAtEnd then checks that reading stopped exactly at that
 * end. Fields absent from the parcel keep the defaults declared before the loop.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String firstString = null;
        String secondString = null;
        IBinder iBinder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        float secondFloat = 0.0f;
        float firstFloat = 0.0f;
        boolean thirdFlag = false;
        float thirdFloat = 0.0f;
        // Defaults for absent fields: 0.5 for field 12 and 1.0 for field 14, every other float 0,
        // every flag false, and the position, strings and binder null.
        float fourthFloat = 0.5f;
        float sixthFloat = 1.0f;
        float fifthFloat = 0.0f;
        float seventhFloat = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits, the field id, so a header of 0x0004000C selects case
            // 12; if an id occurs twice, the later value wins.
            switch (65535 & header) {
                case 15: {
                    seventhFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 14: {
                    sixthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 13: {
                    fifthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 12: {
                    fourthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 11: {
                    thirdFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 10: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 7: {
                    secondFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 6: {
                    firstFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 5: {
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 4: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                // Unknown ids are skipped by their encoded size, so a parcel carrying extra fields
                // still decodes.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments run in field-id order from 2 to 15, which is why firstFloat (id 6) comes
        // before secondFloat (id 7) despite the declaration order above.
        return new MarkerOptions(latLng, firstString, secondString, iBinder, firstFloat, secondFloat, firstFlag, secondFlag, thirdFlag, thirdFloat, fourthFloat, fifthFloat, sixthFloat, seventhFloat);
    }

    @Override
    public final Object[] newArray(int n) {
        return new MarkerOptions[n];
    }
}
