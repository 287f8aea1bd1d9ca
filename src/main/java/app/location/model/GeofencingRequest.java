/*
 * Holds a list of geofences, an initial trigger, a tag and an optional attribution tag, and
 * serializes them as a safe parcel with numbered fields for GeofencingRequestCreator to read back.
 * The fields are final, but the list is stored as passed, so later changes the caller makes to it
 * still show here.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.util.AppHelpers;
import location.internal.Geofence;

import java.util.List;

/**
 * Geofencing API request object.
 */
public class GeofencingRequest extends AbstractSafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new GeofencingRequestCreator();

    /**
     * Geofences.
     */
    public final List<Geofence> geofences;

    /**
     * Initial trigger.
     */
    public final int initialTrigger;

    /**
     * Tag.
     */
    public final String tag;

    /**
     * Attribution tag.
     */
    @Nullable
    public final String attributionTag;

    /**
     * Parcelable geofencing request.
     */
    public GeofencingRequest(List<Geofence> geofences, int initialTrigger, String tag, @Nullable String attributionTag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.attributionTag = attributionTag;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return AppHelpers.appendTwo(AppHelpers.newBuilderWith("GeofencingRequest[geofences=")
                .append(geofences).append(", initialTrigger=").append(initialTrigger)
                .append(", tag=").append(tag).append(", attributionTag="), attributionTag, "]");
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Ids 1 to 4 follow constructor order; with the false flag a null list, tag or attribution
        // tag is left out entirely rather than written as null, so the reader keeps its default
        // for that id.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, geofences, false);
        SafeParcelWriter.writeInt(dest, 2, initialTrigger);
        SafeParcelWriter.writeString(dest, 3, tag, false);
        SafeParcelWriter.writeString(dest, 4, attributionTag, false);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
