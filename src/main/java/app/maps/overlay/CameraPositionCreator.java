/*
 * Rebuilds a CameraPosition from a SafeParcel-encoded Parcel. validateObjectHeader returns the
 * offset where the object ends, and the loop reads field headers until that offset. It fills
 * target (id 2), zoom (3), tilt (4) and bearing (5), and fields that never appear keep null or
 * 0.0f.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng target = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; for example, 0x00040003 & 0xFFFF = 3
            // selects zoom. The read methods take the header whole and use the rest themselves.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Unknown ids are skipped rather than rejected, so a parcel carrying
                            // extra fields still decodes. A repeated id overwrites the earlier
                            // value.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            bearing = SafeParcelReader.readFloat(parcel, header);
                        }
                    } else {
                        tilt = SafeParcelReader.readFloat(parcel, header);
                    }
                } else {
                    zoom = SafeParcelReader.readFloat(parcel, header);
                }
            } else {
                target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // ensureAtEnd throws if the read position does not land exactly on the end offset, which
        // catches a field that overran its declared length.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
