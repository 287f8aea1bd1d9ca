/*
 * Rebuilds a PolygonOptions from a SafeParcel object by reading field headers up to the end
 * position and switching on each field id. Most fields go through SafeParcelReader helpers, but
 * field 3 is read as a plain Parcel list into a list created up front. Unknown ids are skipped,
 * ensureAtEnd confirms that reading stopped at the object end, and the collected values go to the
 * constructor.
 */
package app.maps.overlay;

import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class PolygonOptionsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // latLngs and stylePattern stay null when their fields are absent, whereas rawList is
        // created here and is never null, at most empty.
        ArrayList<LatLng> latLngs = null;
        ArrayList rawList = new ArrayList();
        float secondFloat = 0.0f;
        ArrayList stylePattern = null;
        float firstFloat = 0.0f;
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 12: {
                    stylePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                }
                case 11: {
                    thirdInt = SafeParcelReader.readInt(parcel, header);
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
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    firstFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 3: {
                    // The class loader lets readList resolve the classes of the list elements.
                    ClassLoader classLoader = PolygonOptionsCreator.class.getClassLoader();
                    // readSize returns the payload length and leaves the position at the payload
                    // start; a zero size means an empty field, so nothing is read and rawList
                    // stays empty.
                    int size = SafeParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (size == 0) {
                        break;
                    }
                    parcel.readList(rawList, classLoader);
                    // Jumps to the end of the field by its declared size, whatever readList
                    // consumed; e.g. a payload starting at position 100 with size 40 resumes at
                    // 140 for the next header.
                    parcel.setDataPosition(position + size);
                    break;
                }
                case 2: {
                    latLngs = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order from 2 through 12.
        return new PolygonOptions(latLngs, rawList, firstFloat, firstInt, secondInt, secondFloat, firstFlag, secondFlag, thirdFlag, thirdInt, stylePattern);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PolygonOptions[n];
    }
}
