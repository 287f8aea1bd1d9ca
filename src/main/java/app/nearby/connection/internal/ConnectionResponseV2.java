/*
 * Pairs a name with an optional result listener obtained from a binder. It writes the listener's
 * binder as field 1 and the name as field 2 to a safe-parcel, and compares instances by both
 * values.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.internal.nearby.zzen;

import java.util.Arrays;

public final class ConnectionResponseV2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResponseV2> CREATOR = new BinderStringCreator();
    @Nullable
    public zzen resultListener;
    public String name;

    public ConnectionResponseV2(@Nullable IBinder iBinder, String name) {
        zzen listener;
        // A null binder leaves the listener null, which writeToParcel then writes as a null
        // binder.
        if (iBinder == null) {
            listener = null;
        } else {
            // queryLocalInterface looks up a local implementation for the listener descriptor.
            // When that lookup gives a zzen it is used directly; otherwise the binder is wrapped
            // in a ResultListenerProxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
            listener = iInterface instanceof zzen ? (zzen)iInterface : new ResultListenerProxy(iBinder);
        }
        this.resultListener = listener;
        this.name = name;
    }

    public ConnectionResponseV2() {
    }

    public ConnectionResponseV2(EmptyHolder emptyHolder) {
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ConnectionResponseV2) {
            object = (ConnectionResponseV2)object;
            if (Objects.equal(this.resultListener, ((ConnectionResponseV2)object).resultListener) && Objects.equal(this.name, ((ConnectionResponseV2)object).name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.resultListener, this.name});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // n is reused to hold the header start position returned by beginObjectHeader.
        n = SafeParcelWriter.beginObjectHeader(parcel);
        IInterface iInterface = this.resultListener;
        // Only the listener's binder goes into the parcel; a null listener is written as a null
        // binder.
        SafeParcelWriter.writeIBinder(parcel, 1, iInterface == null ? null : iInterface.asBinder(), false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
