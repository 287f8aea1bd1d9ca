/*
 * Client-side binder proxy that hands an IBinder and the orientation-listener interface descriptor
 * to its base proxy class.
 */
package app.location.model;

import android.os.IBinder;

import com.google.android.gms.location.zzax;

import location.internal.RemoteBinderProxy;

public final class DeviceOrientationListenerProxy extends RemoteBinderProxy implements zzax {
    public DeviceOrientationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
