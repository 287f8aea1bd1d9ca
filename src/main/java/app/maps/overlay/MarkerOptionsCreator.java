package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.maps.parcel.ParcelHelper;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may arrive in any order and may be missing. A missing field keeps the default set
        // below.
        int end = ParcelHelper.validateObjectHeader(parcel);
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
        // Without field 12 this stays 0.5, and without field 14 sixthFloat stays 1.0. All other
        // numbers default to 0.
        float fourthFloat = 0.5f;
        float sixthFloat = 1.0f;
        float fifthFloat = 0.0f;
        float seventhFloat = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field. The upper bits of the header go to the
            // ParcelHelper readers.
            switch (65535 & header) {
                case 15: {
                    seventhFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 14: {
                    sixthFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 13: {
                    fifthFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 12: {
                    fourthFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 11: {
                    thirdFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 10: {
                    thirdFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                }
                case 7: {
                    secondFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 6: {
                    firstFloat = ParcelHelper.readFloat(parcel, header);
                    break;
                }
                case 5: {
                    iBinder = ParcelHelper.readIBinder(parcel, header);
                    break;
                }
                case 4: {
                    secondString = ParcelHelper.createString(parcel, header);
                    break;
                }
                case 3: {
                    firstString = ParcelHelper.createString(parcel, header);
                    break;
                }
                case 2: {
                    latLng = ParcelHelper.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                // An unknown id is skipped by its encoded size, so the cursor stays aligned for
                // the next header.
                default: {
                    ParcelHelper.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // The argument order is not the field-id order. For example, field 6 (firstFloat) comes
        // before field 7 (secondFloat), so check positions when adding a field.
        return new MarkerOptions(latLng, firstString, secondString, iBinder, firstFloat, secondFloat, firstFlag, secondFlag, thirdFlag, thirdFloat, fourthFloat, fifthFloat, sixthFloat, seventhFloat);
    }

    @Override
    public final Object[] newArray(int n) {
        return new MarkerOptions[n];
    }
}
