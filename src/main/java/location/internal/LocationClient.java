/*
 * Keeps three registries of location listeners, callback transports and pending adapters, each
 * keyed by a ListenerHolder key, and forwards requests to the remote service reached through the
 * client cast to LocationServiceProvider. requestUpdates registers or reuses a transport before
 * sending it, and removeAllListeners sends a removal for each stored entry and then empties the
 * maps.
 */
package location.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import app.location.model.LocationCallback;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzai;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.location.LocationListener;

import java.util.HashMap;
import java.util.Map;

public final class LocationClient {

    public final Context context;
    public final zzbg<zzam> client;
    /**
     * Set only after the remote call in setMockMode returns, so a RemoteException leaves the
     * previous value; starts false.
     */
    public boolean mockMode = false;

    public final Map<ListenerHolder.ListenerKey<LocationListener>, LocationListenerCallback> locationListeners = new HashMap<>();
    public final Map<ListenerHolder.ListenerKey, BaseCallbackAdapter> pendingListeners = new HashMap<>();
    public final Map<ListenerHolder.ListenerKey<LocationCallback>, LocationCallbackTransport> callbackEntries = new HashMap<>();

    public LocationClient(Context context, zzbg<zzam> client) {
        this.context = context;
        this.client = client;
    }

    public final void requestUpdates(LocationRequestInternal locationRequest, ListenerHolder<LocationCallback> callback, zzai intent) throws RemoteException {
        ((LocationServiceProvider) client).serviceClient.checkConnected();

        // A holder without a key registers nothing and sends nothing: transport stays null and the
        // method returns at the null check below.
        ListenerHolder.ListenerKey<LocationCallback> key = callback.COm9;
        LocationCallbackTransport transport = null;
        if (key != null) {
            synchronized (callbackEntries) {
                LocationCallbackTransport existing = callbackEntries.get(key);
                // Reusing the stored transport means repeated requests for one key send the same
                // object, so one stored entry covers them all when removal comes.
                if (existing == null) {
                    existing = new LocationCallbackTransport(callback);
                }
                callbackEntries.put(key, existing);
                transport = existing;
            }
        }
        if (transport == null) return;

        ((LocationServiceProvider) client).getService().zzo(new LocationRequestUpdate2(1, locationRequest, null, null, transport, (IBinder) intent));
    }

    public final void setMockMode(boolean enabled) throws RemoteException {
        ((LocationServiceProvider) client).serviceClient.checkConnected();
        ((LocationServiceProvider) client).getService().zzp(enabled);
        this.mockMode = enabled;
    }

    /**
     * Works through the maps in a fixed order, holding each map's lock while its removals are
     * sent, so nothing can be added to that map between the last removal and the clear. If a
     * remote call throws, that map's clear and the maps after it are skipped and their entries
     * stay.
     */
    public final void removeAllListeners() throws RemoteException {
        synchronized (locationListeners) {
            for (LocationListenerCallback entry : locationListeners.values()) {
                if (entry != null) {
                    ((LocationServiceProvider) client).getService().zzo(LocationRequestUpdate2.forListenerRemoval(entry, null));
                }
            }
            locationListeners.clear();
        }
        synchronized (callbackEntries) {
            for (LocationCallbackTransport entry : callbackEntries.values()) {
                if (entry != null) {
                    ((LocationServiceProvider) client).getService().zzo(LocationRequestUpdate2.forCallbackRemoval(entry, null));
                }
            }
            callbackEntries.clear();
        }
        // Pending adapters use a different service call, with a LocationRequestUpdate whose first
        // argument is 2.
        synchronized (pendingListeners) {
            for (BaseCallbackAdapter entry : pendingListeners.values()) {
                if (entry != null) {
                    ((LocationServiceProvider) client).getService().zzu(new LocationRequestUpdate(2, null, entry, null));
                }
            }
            pendingListeners.clear();
        }
    }
}
