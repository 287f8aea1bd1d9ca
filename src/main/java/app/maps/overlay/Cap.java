/*
 * Describes a line cap as a type code plus an optional bitmap holder and reference width, checked
 * once in the constructor and unchangeable afterwards. Equality and hashing cover all three
 * fields, while toString shows only the type. writeToParcel flattens the cap into a SafeParcel
 * object under field ids 2 to 4, replacing the holder with its raw binder.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public class Cap extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<Cap> CREATOR = new TileOptionsCreator();
    public final int type;
    @Nullable
    public final ObjectWrapperHolder bitmapDescriptor;
    @Nullable
    public final Float bitmapRefWidth;

    public Cap(int type, @Nullable ObjectWrapperHolder objectWrapperHolder, @Nullable Float refWidth) {
        int hasRefWidth;
        boolean valid;
        // A width counts only if it is non-null and strictly positive: 0f, negative values and NaN
        // all give 0 because the comparison with 0.0f fails.
        hasRefWidth = refWidth != null && refWidth.floatValue() > 0.0f ? 1 : 0;
        // Type 3 needs a bitmap descriptor and a positive reference width.
        if (type == 3) {
            boolean descriptorValid = objectWrapperHolder != null && hasRefWidth != 0;
            type = 3;
            valid = descriptorValid;
        } else {
            valid = true;
        }
        // checkArgument throws IllegalArgumentException when valid is false; e.g. Cap(3, holder,
        // 0f) fails, while Cap(0, null, null) passes because other types skip the check.
        Preconditions.checkArgument(valid, String.format("Invalid Cap: type=%s bitmapDescriptor=%s bitmapRefWidth=%s", new Object[]{type, objectWrapperHolder, refWidth}));
        this.type = type;
        this.bitmapDescriptor = objectWrapperHolder;
        this.bitmapRefWidth = refWidth;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Cap)) {
            return false;
        }
        Cap other = (Cap)object;
        if (this.type != other.type) return false;
        // ObjectWrapperHolder does not override equals, so two caps match on the descriptor only
        // if they share one holder instance or both have none.
        if (!Objects.equal(this.bitmapDescriptor, other.bitmapDescriptor)) return false;
        if (!Objects.equal(this.bitmapRefWidth, other.bitmapRefWidth)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal caps get equal hashes.
        return Arrays.hashCode(new Object[]{this.type, this.bitmapDescriptor, this.bitmapRefWidth});
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        int type = this.type;
        StringBuilder stringBuilder = new StringBuilder(23);
        stringBuilder.append("[Cap: type=");
        stringBuilder.append(type);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int capType = this.type;
        SafeParcelWriter.writeInt(parcel, 2, capType);
        ObjectWrapperHolder objectWrapperHolder = this.bitmapDescriptor;
        // Only the binder behind the wrapper is written; a missing holder gives a null binder, and
        // the false writeNull argument leaves that field out of the parcel.
        IBinder iBinder = objectWrapperHolder == null ? null : objectWrapperHolder.wrapper.asBinder();
        SafeParcelWriter.writeIBinder(parcel, 3, iBinder, false);
        SafeParcelWriter.writeFloatObject(parcel, 4, this.bitmapRefWidth, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
