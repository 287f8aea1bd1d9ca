/*
 * Decodes GoogleMapOptions from a safe parcel. Fields 2 to 12 and 14 to 19 each go into their own
 * local variable, and id 13 and unknown ids are skipped. Most options are bytes that start at -1.
 * mapType starts at 0, and the zoom Floats, camera and bounds start at null. Each of these
 * starting values is kept when the parcel leaves the field out. The locals are then passed to the
 * GoogleMapOptions constructor.
 */
package maps.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleMapOptionsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int mapType = 0;
    CameraPosition camera = null;
    Float minZoom = null;
    Float maxZoom = null;
    LatLngBounds latLngBounds = null;
    // Every byte option below starts at -1, so a field absent from the parcel reaches the
    // constructor as -1 rather than 0.
    byte mapToolbarEnabled = -1;
    byte ambientEnabled = -1;
    byte minifyPaddingEnabled = -1;
    byte mapLanguageEnabled = -1;
    byte compassEnabled = -1;
    byte scrollGesturesEnabled = -1;
    byte zoomGesturesEnabled = -1;
    byte tiltEnabled = -1;
    byte rotateGesturesEnabled = -1;
    byte mapLoadedEnterListenerEnabled = -1;
    byte mapLoadedExitListenerEnabled = -1;
    // Field 19 is read as a single byte, the same as the flag options.
    byte backgroundColor = -1;
    // Each pass reads one field header and dispatches on its id; the switch lists cases out of
    // numeric order, which has no effect.
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 16: 
        // readFloatObject returns null when the field's size is 0, so minZoom can stay null even
        // when field 16 is present.
        minZoom = SafeParcelReader.readFloatObject(parcel, header);
        break;
      case 17: 
        maxZoom = SafeParcelReader.readFloatObject(parcel, header);
        break;
      case 18: 
        latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
        break;
      case 19: 
        backgroundColor = SafeParcelReader.readByte(parcel, header);
        break;
      case 15: 
        zoomGesturesEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 14: 
        scrollGesturesEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 12: 
        tiltEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 11: 
        rotateGesturesEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 9: 
        compassEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 8: 
        ambientEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 7: 
        mapToolbarEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 10: 
        mapLanguageEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 6: 
        minifyPaddingEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 5: 
        camera = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
        break;
      case 4: 
        // mapType is a plain int that defaults to 0, unlike the byte options that default to -1.
        mapType = SafeParcelReader.readInt(parcel, header);
        break;
      case 3: 
        mapLoadedEnterListenerEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 2: 
        mapLoadedExitListenerEnabled = SafeParcelReader.readByte(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments run in ascending field id: 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18,
    // 19. Keep that order if a field is added.
    return new GoogleMapOptions(mapLoadedExitListenerEnabled, mapLoadedEnterListenerEnabled, mapType, camera, minifyPaddingEnabled, mapToolbarEnabled, ambientEnabled, compassEnabled, mapLanguageEnabled, rotateGesturesEnabled, tiltEnabled, scrollGesturesEnabled, zoomGesturesEnabled, minZoom, maxZoom, latLngBounds, backgroundColor);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new GoogleMapOptions[size];
  }
}
