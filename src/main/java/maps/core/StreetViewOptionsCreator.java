/*
 * Decodes StreetViewPanoramaOptions from a safe parcel. It reads camera (2), panorama id (3),
 * position (4), an optional Integer zoom (5), five byte flags (6 to 10) and links (11), and skips
 * unknown ids. Unlike GoogleMapOptionsCreator, its byte flags start at 0, so a missing flag
 * reaches the constructor as 0.
 */
package maps.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import lib.sdk.platform.services.common.ParcelHelper;
import app.maps.overlay.StreetViewLinks;

public final class StreetViewOptionsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    Integer zoom = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    StreetViewPanoramaCamera camera = null;
    String panoramaId = null;
    LatLng position = null;
    StreetViewLinks links = null;
    byte mapToolbarEnabled = 0;
    byte zOrderOnTop = 0;
    byte zoomEnabled = 0;
    byte scrollEnabled = 0;
    byte panningEnabled = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 2: 
        camera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
        break;
      case 3: 
        panoramaId = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        break;
      case 5: 
        // Field 5 is decoded inline as a nullable Integer. A size of 0 means no value, and zoom
        // stays null.
        int size = SafeParcelReader.readSize(parcel, header);
        if (size == 0)
        {
          zoom = null;
        }
        else
        {
          // A non-empty field must be exactly 4 bytes. A size of 4 reads one int and boxes it into
          // zoom, while any other size is rejected by ParcelHelper.enforceSize before the read.
          ParcelHelper.enforceSize(parcel, size, 4);
          zoom = parcel.readInt();
        }
        break;
      case 6: 
        panningEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 7: 
        scrollEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 8: 
        zoomEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 9: 
        zOrderOnTop = SafeParcelReader.readByte(parcel, header);
        break;
      case 10: 
        mapToolbarEnabled = SafeParcelReader.readByte(parcel, header);
        break;
      case 11: 
        links = SafeParcelReader.createParcelable(parcel, header, StreetViewLinks.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field ids 2 to 11 in order, with zoom null when field 5 is absent or empty.
    return new StreetViewPanoramaOptions(camera, panoramaId, position, zoom, panningEnabled, scrollEnabled, zoomEnabled, zOrderOnTop, mapToolbarEnabled, links);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new StreetViewPanoramaOptions[size];
  }
}
