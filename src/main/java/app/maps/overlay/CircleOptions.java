package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.maps.base.AbstractParcelable;
import app.maps.parcel.ParcelHelper;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Circle settings sent over a Parcel. The center and style pattern may be null.
 */
public final class CircleOptions extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CircleOptions> CREATOR = new CircleOptionsCreator();
    @Nullable
    public LatLng center;
    public boolean clickable;
    public int fillColor;
    public double radius;
    public int strokeColor;
    @Nullable
    public List<StylePatternItem> stylePattern;
    public boolean visible;
    public float strokeWidth;
    public float zIndex;

    public CircleOptions(LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable, @Nullable List<StylePatternItem> stylePattern) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
        this.stylePattern = stylePattern;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Field ids 2 to 10 are the wire layout, and every fixed-size field declares its byte
        // count before the value.
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 2, this.center, flags, false);
        double d = this.radius;
        // The radius is a double, so its header declares 8 bytes rather than 4.
        ParcelHelper.writeHeader(parcel, 3, 8);
        parcel.writeDouble(d);
        float f = this.strokeWidth;
        ParcelHelper.writeHeader(parcel, 4, 4);
        parcel.writeFloat(f);
        int color = this.strokeColor;
        ParcelHelper.writeHeader(parcel, 5, 4);
        // Colors are written as raw ints with no conversion.
        parcel.writeInt(color);
        color = this.fillColor;
        ParcelHelper.writeHeader(parcel, 6, 4);
        parcel.writeInt(color);
        f = this.zIndex;
        ParcelHelper.writeHeader(parcel, 7, 4);
        parcel.writeFloat(f);
        boolean flag = this.visible;
        ParcelHelper.writeHeader(parcel, 8, 4);
        // Booleans travel as int 1 or 0 with a 4-byte size.
        parcel.writeInt(flag ? 1 : 0);
        flag = this.clickable;
        ParcelHelper.writeHeader(parcel, 9, 4);
        parcel.writeInt(flag ? 1 : 0);
        // The pattern list may be null, and the ParcelHelper writer handles that case.
        ParcelHelper.writeTypedList(parcel, 10, this.stylePattern, false);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
