/*
 * Builds the map fragment's lifecycle delegate once both an activity and a creation listener are
 * present. createDelegateIfReady initializes maps, loads the creator and asks it for a fragment
 * delegate. It hands the wrapped result to the listener, then replays the queued getMapAsync
 * requests from pendingCallbacks and empties that list.
 */
package maps.core;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzf;

import java.util.ArrayList;
import java.util.List;

import app.vendor.play.services.common.MapsErrorException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import maps.fragment.stub.ApiLoader;

public final class MapFragmentDelegateHelper
        extends DeferredLifecycleHelper<MapFragmentLifecycleDelegate> {
    public final Fragment fragment;
    /**
     * Holds callbacks requested before a delegate existed; they are replayed in insertion order
     * and cleared only after a successful creation.
     */
    public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    public Activity activity;
    public OnDelegateCreatedListener<MapFragmentLifecycleDelegate> delegateCreatedListener;

    public MapFragmentDelegateHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void createDelegateIfReady() {
        // Callers may invoke this several times, for example after setting activity and again
        // after setting the listener; only a call where all three conditions hold does any work.
        if (activity != null && delegateCreatedListener != null && NUL_4 == null) {
            try {
                MapsInitializer.initialize(activity);
                zzf creator = ApiLoader.load(activity);
                IMapFragmentDelegate mapDelegate = creator.zzd(new ObjectWrapper<>(activity));
                // A null delegate leaves the listener uncalled and keeps the queued callbacks for
                // a later attempt.
                if (mapDelegate == null) {
                    return;
                }

                delegateCreatedListener.onDelegateCreated(new MapFragmentLifecycleDelegate(fragment, mapDelegate));

                for (OnMapReadyCallback callback : pendingCallbacks) {
                    NUL_4.getMapAsync(callback);
                }
                pendingCallbacks.clear();
            } catch (RemoteException e) {
                // The RemoteException escapes unchecked, and because clear is skipped the
                // callbacks stay queued.
                throw new RuntimeRemoteException(e);
            } catch (MapsErrorException e) {
                // The delegate stays unset
            }
        }
    }
}
