package connection.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.Locale;

/**
 * Connection strategy that advertising and discovery options carry. Two devices find each other
 * only when both use the same strategy. It travels as ids 3 and 4, the two ints that
 * ChannelConfigCreator reads back.
 */
public final class Strategy extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<Strategy> CREATOR = new ChannelConfigCreator();

    /** The one strategy the app advertises and discovers with. */
    @NonNull
    public static final Strategy P2P_POINT_TO_POINT = new Strategy(1, 1);

    public final int connectionType;
    public final int topology;

    public Strategy(int connectionType, int topology) {
        this.connectionType = connectionType;
        this.topology = topology;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Strategy)) return false;
        Strategy that = (Strategy) other;
        return connectionType == that.connectionType && topology == that.topology;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {connectionType, topology});
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.US, "Strategy{connectionType: %d, topology: %d}", connectionType, topology);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 3, connectionType);
        SafeParcelWriter.writeInt(out, 4, topology);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
