/*
 * Bundles a list of location requests, two flags and an optional client identity into a safe
 * parcel that SettingsRequestCreator decodes.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest extends AbstractSafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new SettingsRequestCreator();

    /**
     * Location requests.
     */
    public final List<LocationRequest> locationRequests;

    /**
     * Always show.
     */
    public final boolean alwaysShow;

    /**
     * Need BLE.
     */
    public final boolean needBle;

    /**
     * Client identity.
     */
    @Nullable
    public StringTriple clientIdentity;

    /**
     * Parcelable location settings request.
     */
    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, @Nullable StringTriple clientIdentity) {
        this.locationRequests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        // Unlike the other fields, clientIdentity is not final and may be replaced after
        // construction.
        this.clientIdentity = clientIdentity;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        // The list is wrapped read-only before writing; a null list makes unmodifiableList throw
        // NullPointerException, so locationRequests must be non-null here.
        SafeParcelWriter.writeTypedList(dest, 1, Collections.unmodifiableList(locationRequests), false);
        SafeParcelWriter.writeBoolean(dest, 2, alwaysShow);
        SafeParcelWriter.writeBoolean(dest, 3, needBle);
        // Field id 4 is never written, so ids run 1, 2, 3, 5; a null clientIdentity is omitted
        // because of the false flag.
        SafeParcelWriter.writeParcelable(dest, 5, clientIdentity, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
