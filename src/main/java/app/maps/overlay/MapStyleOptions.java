/*
 * Wraps a non-null map style JSON string and writes it as field 2 of a SafeParcel object;
 * MapStyleOptionsCreator reads that field back.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class MapStyleOptions extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<MapStyleOptions> CREATOR = new MapStyleOptionsCreator();
    public String json;

    public MapStyleOptions(@RecentlyNonNull String json) {
        // A null json throws NullPointerException here, so a parcel without field 2 fails when the
        // creator rebuilds it.
        Preconditions.checkNotNull(json, "json must not be null");
        this.json = json;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.json, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
