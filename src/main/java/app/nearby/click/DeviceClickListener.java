/*
 * Click handler for one nearby device in a CircularDeviceAdapter. It keeps the adapter and the
 * device given at construction and, on each click, passes that device to the adapter's onClick
 * function.
 */
package app.nearby.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASANearbyDevice;

public final class DeviceClickListener implements View.OnClickListener {
    public final BASANearbyDevice device;
    public final CircularDeviceAdapter parent;

    public DeviceClickListener(CircularDeviceAdapter parent, BASANearbyDevice device) {
        this.parent = parent;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        CircularDeviceAdapter parent = this.parent;
        BASANearbyDevice device = this.device;
        // If either captured reference is null, these checks throw before the callback runs.
        Intrinsics.checkNotNullParameter(parent, "this$0");
        Intrinsics.checkNotNullParameter(device, "$device");
        parent.getOnClick().invoke(device);
    }
}
