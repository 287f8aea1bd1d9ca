/*
 * Carries a connection result across processes: an optional result listener, the endpoint ids, an
 * optional message payload and a success flag. writeToParcel emits these under field ids 1 to 4.
 * ConnectionResultCreator reads them back into the four-argument constructor, which turns the
 * listener binder back into a listener object. equals and hashCode compare the id array by
 * content, so two parcels built from separate but equal arrays match.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.nearby.zzen;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResultParcel> CREATOR =
            new ConnectionResultCreator();
    @Nullable
    public zzen resultListener;
    public String[] endpointIds;
    @Nullable
    public MessagePayload info;
    public boolean success;

    public ConnectionResultParcel() {
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectionResultParcel) {
            ConnectionResultParcel connectionResultParcel = (ConnectionResultParcel) obj;
            if (Objects.equal(this.resultListener, connectionResultParcel.resultListener) &&
                    Arrays.equals(this.endpointIds, connectionResultParcel.endpointIds) &&
                    Objects.equal(this.info, connectionResultParcel.info) &&
                    Objects.equal(this.success, connectionResultParcel.success)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the array's contents rather than its identity keeps hashCode consistent with the
        // content-based equals.
        return Arrays.hashCode(
                new Object[]{
                        this.resultListener,
                        Integer.valueOf(Arrays.hashCode(this.endpointIds)),
                        this.info,
                        Boolean.valueOf(this.success)
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        zzen listener = this.resultListener;
        // Only the listener's binder crosses the process boundary; a null listener passes null to
        // the writer.
        SafeParcelWriter.writeIBinder(parcel, 1, listener == null ? null : listener.asBinder(), false);
        String[] ids = this.endpointIds;
        // A null id array writes no field 2, so the reader leaves the array null on the other
        // side.
        if (ids != null) {
            SafeParcelWriter.writeStringArray(parcel, 2, ids, false);
        }
        SafeParcelWriter.writeParcelable(parcel, 3, this.info, flags, false);
        // Field 4 is written as an int, 1 for true and 0 for false, and the reader turns it back
        // into a boolean.
        int successValue = this.success ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 4, successValue);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Leaves every field at its default: the listener, ids and info are null and success is false.
     */
    public ConnectionResultParcel(PlaceholderTag placeholderTag) {
    }

    public ConnectionResultParcel(
            @Nullable IBinder binder,
            String[] endpointIds,
            @Nullable MessagePayload info,
            boolean success) {
        zzen resultListenerProxy;
        if (binder == null) {
            resultListenerProxy = null;
        } else {
            // If the binder lives in this process and already implements the listener interface,
            // it is used directly. A binder from another process is wrapped in ResultListenerProxy
            // so that calls travel through the binder.
            IInterface localInterface =
                    binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
            if (localInterface instanceof zzen) {
                resultListenerProxy = (zzen) localInterface;
            } else {
                resultListenerProxy = new ResultListenerProxy(binder);
            }
        }
        this.resultListener = resultListenerProxy;
        this.endpointIds = endpointIds;
        this.info = info;
        this.success = success;
    }
}
