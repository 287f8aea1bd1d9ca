/*
 * Carries the settings of a circle overlay (center, radius, stroke and fill colors, stroke width,
 * z-index, visibility, clickability and an optional stroke pattern) as public mutable fields, all
 * set together by the single constructor. writeToParcel serializes them as one SafeParcel object,
 * each under a fixed field id from 2 to 10, so any reader must use the same ids to rebuild the
 * object.
 */
package app.maps.overlay;

import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class CircleOptions extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CircleOptions> CREATOR = new CircleOptionsCreator();
    @Nullable
    public LatLng center;
    public boolean clickable;
    public int fillColor;
    public double radius;
    public int strokeColor;
    @Nullable
    public List<PatternItem> stylePattern;
    public boolean visible;
    public float strokeWidth;
    public float zIndex;

    /**
     * Stores every argument as given with no range or null checks, so a null center or a negative
     * radius is accepted here.
     */
    public CircleOptions(LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable, @Nullable List<PatternItem> stylePattern) {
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
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false writeNull argument means a null center, like a null pattern at id 10, is left
        // out of the parcel instead of being written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.center, flags, false);
        double d = this.radius;
        SafeParcelWriter.writeDouble(parcel, 3, d);
        float f = this.strokeWidth;
        SafeParcelWriter.writeFloat(parcel, 4, f);
        int color = this.strokeColor;
        SafeParcelWriter.writeInt(parcel, 5, color);
        color = this.fillColor;
        SafeParcelWriter.writeInt(parcel, 6, color);
        f = this.zIndex;
        SafeParcelWriter.writeFloat(parcel, 7, f);
        boolean flag = this.visible;
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        flag = this.clickable;
        SafeParcelWriter.writeBoolean(parcel, 9, flag);
        SafeParcelWriter.writeTypedList(parcel, 10, this.stylePattern, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
