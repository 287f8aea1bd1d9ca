package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.maps.base.AbstractParcelable;
import app.maps.parcel.ParcelHelper;

/**
 * Carries a map style as a JSON string. Null is refused at construction.
 */
public final class MapStyleOptions extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<MapStyleOptions> CREATOR = new MapStyleOptionsCreator();
    public String json;

    public MapStyleOptions(@RecentlyNonNull String json) {
        ParcelHelper.checkNotNull(json, "json must not be null");
        this.json = json;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Field 2 is the only field, and MapStyleOptionsCreator reads it back by that id.
        ParcelHelper.writeString(parcel, 2, this.json, false);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
