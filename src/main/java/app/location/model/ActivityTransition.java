/*
 * Immutable pair of activity type and transition type with value equality and a safe-parcel
 * writer; the creator object reads the same numbered fields back.
 */
package app.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.Objects;

/**
 * Activity transition event.
 */
public class ActivityTransition extends AbstractSafeParcelable {

    /**
     * Reading is done by ActivityTransitionCreator, which must decode field ids 1 and 2 as they
     * are written below.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ActivityTransitionCreator();

    /**
     * Activity type.
     */
    public final int activityType;

    /**
     * Transition type.
     */
    public final int transitionType;

    /**
     * Activity transition event.
     */
    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivityTransition)) return false;

        ActivityTransition activityTransition = (ActivityTransition) obj;
        // Equal only when both ints match, which is why hashCode hashes exactly these two fields.
        return this.activityType == activityTransition.activityType && this.transitionType == activityTransition.transitionType;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{activityType, transitionType});
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        // 75 is only an initial buffer size; the builder grows for longer values.
        return new StringBuilder(75).append("ActivityTransition [mActivityType=").append(activityType)
                .append(", mTransitionType=").append(transitionType).append(']').toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // A null destination fails fast with a NullPointerException before any header is written.
        Objects.requireNonNull(dest, "null reference");
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 holds activityType and id 2 holds transitionType; changing an id breaks
        // readers of existing parcels.
        SafeParcelWriter.writeInt(dest, 1, activityType);
        SafeParcelWriter.writeInt(dest, 2, transitionType);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
