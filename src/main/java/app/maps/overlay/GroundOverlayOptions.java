package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.maps.base.AbstractParcelable;
import app.maps.parcel.ParcelHelper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Ground overlay settings sent over a Parcel. The public fields can be changed after construction.
 */
public final class GroundOverlayOptions extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new GroundOverlayCreator();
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
        // ObjectWrapperHolder rejects a null wrapper, so the binder must yield a non-null
        // IObjectWrapper.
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
        // Ids 2 to 13 and their sizes below form the wire layout, and readers match by id.
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeIBinder(parcel, 2, this.image.wrapper.asBinder(), false);
        ParcelHelper.writeParcelable(parcel, 3, this.location, flags, false);
        float f = this.width;
        // Each float field is written as a header declaring 4 bytes, followed by the value itself.
        ParcelHelper.writeHeader(parcel, 4, 4);
        parcel.writeFloat(f);
        f = this.height;
        ParcelHelper.writeHeader(parcel, 5, 4);
        parcel.writeFloat(f);
        ParcelHelper.writeParcelable(parcel, 6, this.bounds, flags, false);
        f = this.bearing;
        ParcelHelper.writeHeader(parcel, 7, 4);
        parcel.writeFloat(f);
        f = this.zIndex;
        ParcelHelper.writeHeader(parcel, 8, 4);
        parcel.writeFloat(f);
        boolean flag = this.visible;
        // Booleans are stored as an int, 1 or 0, with a 4-byte size. A reader expecting a single
        // byte would misalign.
        ParcelHelper.writeHeader(parcel, 9, 4);
        parcel.writeInt(flag ? 1 : 0);
        f = this.transparency;
        ParcelHelper.writeHeader(parcel, 10, 4);
        parcel.writeFloat(f);
        f = this.anchorU;
        ParcelHelper.writeHeader(parcel, 11, 4);
        parcel.writeFloat(f);
        f = this.anchorV;
        ParcelHelper.writeHeader(parcel, 12, 4);
        parcel.writeFloat(f);
        flag = this.clickable;
        ParcelHelper.writeHeader(parcel, 13, 4);
        parcel.writeInt(flag ? 1 : 0);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
