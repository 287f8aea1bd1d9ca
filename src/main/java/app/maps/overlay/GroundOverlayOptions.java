/*
 * Holds the settings of an image laid on the map: the image wrapper, a location with width and
 * height or a bounds box, bearing, z-index, visibility, transparency, anchor point and
 * clickability. The constructor receives the image as a raw binder and wraps it, and writeToParcel
 * unwraps it again, writing all fields under ids 2 to 13.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptions extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new GroundOverlayCreator();
    /**
     * These initial values are overwritten by the only constructor, which assigns every field from
     * its arguments.
     */
    public float anchorU = 0.5f;
    public float anchorV = 0.5f;
    public float bearing;
    @Nullable
    public LatLngBounds bounds;
    public boolean clickable = false;
    public float height;
    public ObjectWrapperHolder image;
    @Nullable
    public LatLng location;
    public float transparency = 0.0f;
    public boolean visible = true;
    public float width;
    public float zIndex;

    public GroundOverlayOptions(IBinder iBinder, LatLng location, float width, float height, LatLngBounds bounds, float bearing, float zIndex, boolean visible, float transparency, float anchorU, float anchorV, boolean clickable) {
        // asInterface turns the binder into an IObjectWrapper, and ObjectWrapperHolder then
        // rejects a null result with a NullPointerException.
        this.image = new ObjectWrapperHolder(IObjectWrapper.Stub.asInterface(iBinder));
        this.location = location;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.bearing = bearing;
        this.zIndex = zIndex;
        this.visible = visible;
        this.transparency = transparency;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.clickable = clickable;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The image is always written as its raw binder, while the nullable location (id 3) and
        // bounds (id 6) are left out when null because writeNull is false.
        SafeParcelWriter.writeIBinder(parcel, 2, this.image.wrapper.asBinder(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.location, flags, false);
        float f = this.width;
        SafeParcelWriter.writeFloat(parcel, 4, f);
        f = this.height;
        SafeParcelWriter.writeFloat(parcel, 5, f);
        SafeParcelWriter.writeParcelable(parcel, 6, this.bounds, flags, false);
        f = this.bearing;
        SafeParcelWriter.writeFloat(parcel, 7, f);
        f = this.zIndex;
        SafeParcelWriter.writeFloat(parcel, 8, f);
        boolean flag = this.visible;
        SafeParcelWriter.writeBoolean(parcel, 9, flag);
        f = this.transparency;
        // Transparency and then the two anchor coordinates follow at ids 10 to 12; a reader must
        // keep this id mapping.
        SafeParcelWriter.writeFloat(parcel, 10, f);
        f = this.anchorU;
        SafeParcelWriter.writeFloat(parcel, 11, f);
        f = this.anchorV;
        SafeParcelWriter.writeFloat(parcel, 12, f);
        flag = this.clickable;
        SafeParcelWriter.writeBoolean(parcel, 13, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
