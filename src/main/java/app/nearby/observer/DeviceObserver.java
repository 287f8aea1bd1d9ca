/*
 * LiveData observer that forwards each new value to a function held by BASADevicesFragment.
 * onChanged casts the value to BASANearbyDevice, checks that the fragment and the value are not
 * null, and invokes the fragment's observer function with the device.
 */
package app.nearby.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASANearbyDevice;
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment;

import kotlin.jvm.functions.Function1;

public final class DeviceObserver implements Observer {
    public final BASADevicesFragment fragment;

    public DeviceObserver(BASADevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        BASADevicesFragment fragment = this.fragment;
        // A value of any other type throws ClassCastException here.
        BASANearbyDevice it = (BASANearbyDevice) o;
        // forces class initialization
        int classInit = BASADevicesFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function1 observer = fragment.getObserver();
        // A null value throws here, so the fragment's function never receives null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        observer.invoke(it);
    }
}
