/*
 * Rebuilds an AdvertisingOptions from a Parcel in the SafeParcel format. After reading the object
 * header, it reads one field record at a time, picks a case by field id to fill the matching
 * local, and passes all locals to the AdvertisingOptions constructor. A field missing from the
 * parcel keeps the value its local was given before the loop, so those initial values decide the
 * result for shorter parcels. newArray supplies the typed array Android needs when unmarshalling
 * arrays of this Parcelable.
 */
package connection.endpoint;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdvertisingOptionsCreator implements Parcelable.Creator {
  public AdvertisingOptionsCreator() {
  }

  public final Object[] newArray(int size) {
    return new AdvertisingOptions[size];
  }

  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader reads the object header and returns the parcel position where this
    // object's data ends; the loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Locals are named after the parcel field ids they are read from.
    Strategy strategy = null;
    // Flags 2 to 5, 9 to 11 and 21 start as true, and every other local starts as false, zero or
    // null; a parcel without field 2 still gives flag2 == true.
    boolean flag2 = true;
    boolean flag3 = true;
    boolean flag4 = true;
    boolean flag5 = true;
    byte[] bytes6 = null;
    boolean flag7 = false;
    ParcelUuid uuid = null;
    boolean flag9 = true;
    boolean flag10 = true;
    boolean flag11 = true;
    boolean flag12 = false;
    boolean flag13 = false;
    boolean flag14 = false;
    boolean flag21 = true;
    int int15 = 0;
    int int16 = 0;
    byte[] bytes17 = null;
    long long18 = 0L;
    UwbParams[] uwbParams = null;
    boolean flag20 = false;
    boolean flag22 = false;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header are the field id, e.g. a header of 0x00040003 masks to 3 and
      // reaches case 3; the reader calls take the whole header to find the field's length.
      switch (65535 & header) {
        case 1:
          strategy = SafeParcelReader.createParcelable(parcel, header, Strategy.CREATOR);
          break;
        case 2:
          flag2 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          flag3 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          flag4 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          flag5 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          bytes6 = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 7:
          flag7 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 8:
          uuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
          break;
        case 9:
          flag9 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 10:
          flag10 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 11:
          flag11 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 12:
          flag12 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 13:
          flag13 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 14:
          flag14 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 15:
          int15 = SafeParcelReader.readInt(parcel, header);
          break;
        case 16:
          int16 = SafeParcelReader.readInt(parcel, header);
          break;
        case 17:
          bytes17 = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 18:
          long18 = SafeParcelReader.readLong(parcel, header);
          break;
        case 19:
          // Builds the UwbParams array element by element through UwbParams.CREATOR.
          uwbParams = SafeParcelReader.createTypedArray(parcel, header, UwbParams.CREATOR);
          break;
        case 20:
          flag20 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 21:
          flag21 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 22:
          flag22 = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          // An unknown id is skipped by its encoded length, so a parcel carrying extra fields
          // still parses.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws unless the read position is exactly at end, which catches a field that read too many
    // or too few bytes.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments go in field-id order 1 through 22, so this call must follow the constructor's
    // parameter order.
    return new AdvertisingOptions(strategy, flag2, flag3, flag4, flag5, bytes6, flag7, uuid, flag9, flag10, flag11, flag12, flag13, flag14, int15, int16, bytes17, long18, uwbParams, flag20, flag21, flag22);
  }
}
