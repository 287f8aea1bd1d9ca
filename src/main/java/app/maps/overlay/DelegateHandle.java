/*
 * Wraps a non-null zzx delegate and defines equals and hashCode by calling its zzs and zzt
 * methods, converting any RemoteException into a RemoteWrapperException.
 */
package app.maps.overlay;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.maps.zzx;

import java.util.Objects;

public final class DelegateHandle {
    public final zzx delegate;

    public DelegateHandle(zzx delegate) {
        Objects.requireNonNull(delegate, (String)"null reference");
        this.delegate = delegate;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        boolean same;
        // Non-handles, including null, are unequal without any remote call.
        if (!(object instanceof DelegateHandle)) {
            return false;
        }
        DelegateHandle other = (DelegateHandle)object;
        try {
            same = this.delegate.zzs(other.delegate);
            return same;
        } catch (RemoteException remoteException) {
            // equals and hashCode cannot declare checked exceptions, so the failure is rethrown
            // unchecked.
            throw new RemoteWrapperException(remoteException);
        }
    }

    @Override
    public int hashCode() {
        try {
            int hash = this.delegate.zzt();
            return hash;
        } catch (RemoteException remoteException) {
            throw new RemoteWrapperException(remoteException);
        }
    }
}
