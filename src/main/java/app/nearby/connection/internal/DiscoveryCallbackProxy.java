/*
 * Client-side binder proxy whose calls carry the IDiscoveryCallback interface descriptor passed to
 * BaseProxy.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class DiscoveryCallbackProxy extends BaseProxy implements IInterface {
    public DiscoveryCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
    }
}
