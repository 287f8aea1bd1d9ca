/*
 * Wraps an IMapFragmentDelegate so a fragment can drive it through MapLifecycleDelegate. Calls
 * that carry saved state copy it into a fresh Bundle, pass that copy to the delegate, then copy
 * the delegate's result back into the caller's Bundle. onCreate also puts the fragment argument
 * MapOptions into that copy. onCreateView relaxes StrictMode only for the duration of the remote
 * view creation.
 */
package maps.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.vendor.play.services.maps.stub.BundleUtils;

/**
 * Forwards each fragment lifecycle call to the map delegate and rethrows any RemoteException
 * unchecked, wrapped in RuntimeRemoteException.
 */
public final class MapFragmentLifecycleDelegate implements MapLifecycleDelegate {
    public final IMapFragmentDelegate mapDelegate;
    public final Fragment fragment;

    public MapFragmentLifecycleDelegate(Fragment fragment, IMapFragmentDelegate delegate) {
        this.mapDelegate = delegate;
        // The fragment is checked because onCreate reads its arguments; the delegate is stored
        // without any check.
        this.fragment = Objects.requireNonNull(fragment, "null reference");
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            mapDelegate.getMapAsync(new MapReadyCallbackStub(callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The delegate only ever sees this local Bundle, never the caller's, and
            // BundleUtils.copy moves the state in before the call and back out after it.
            Bundle safe = new Bundle();
            BundleUtils.copy(savedInstanceState, safe);
            
            Bundle args = fragment.getArguments();
            // MapOptions goes into the copy, not into savedInstanceState directly; with no
            // arguments or no such key, the delegate receives only the copied state.
            if (args != null && args.containsKey("MapOptions")) {
                BundleUtils.putParcelable(safe, "MapOptions", args.getParcelable("MapOptions"));
            }

            mapDelegate.onCreate(safe);
            // Copying back after the call is what lets the delegate's writes reach the caller's
            // Bundle.
            BundleUtils.copy(safe, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Bundle safe = new Bundle();
            BundleUtils.copy(savedInstanceState, safe);
            
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            // Starting from the current policy and permitting everything keeps StrictMode checks
            // from firing on this thread while the delegate builds its view.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
            IObjectWrapper wrapper;
            try {
                wrapper = mapDelegate.onCreateView(new ObjectWrapper<>(inflater), new ObjectWrapper<>(container), safe);
            } finally {
                // The finally restores the previous policy even when onCreateView throws, so the
                // relaxed policy never outlives this call.
                StrictMode.setThreadPolicy(oldPolicy);
            }
            
            BundleUtils.copy(safe, savedInstanceState);
            // The delegate returns its view inside a wrapper; the cast throws ClassCastException
            // if the unwrapped object is not a View.
            return (View) ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            mapDelegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            mapDelegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle args, @Nullable Bundle savedInstanceState) {
        // This runs outside the try, so null args throws NullPointerException, not
        // RuntimeRemoteException, and a MapOptions value of another type throws
        // ClassCastException.
        GoogleMapOptions options = (GoogleMapOptions) args.getParcelable("MapOptions");
        // Unlike onCreate, the options here come from the inflate args and travel as a separate
        // parameter rather than inside the copied Bundle.
        try {
            Bundle safe = new Bundle();
            BundleUtils.copy(savedInstanceState, safe);
            mapDelegate.onInflate(new ObjectWrapper<>(activity), options, safe);
            BundleUtils.copy(safe, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            mapDelegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            mapDelegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            mapDelegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            Bundle safe = new Bundle();
            BundleUtils.copy(savedInstanceState, safe);
            // The delegate writes its state into the copy, and only the copy back on the next line
            // makes that state reach the Bundle the caller passed in.
            mapDelegate.onSaveInstanceState(safe);
            BundleUtils.copy(safe, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            mapDelegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            mapDelegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
