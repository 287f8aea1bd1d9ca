/*
 * Click handler tied to one BASANearbyDevice in a DeviceListAdapter. Each click passes that same
 * device to the adapter's onClick function, so the adapter decides what a tap on the device does.
 */
package app.radar.device.click;

import android.view.View;

import app.ui.nearby.devices.radar.click.list.DeviceListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASANearbyDevice;

public final class NearbyDeviceClickListener implements View.OnClickListener {
    public final BASANearbyDevice device;
    public final DeviceListAdapter parent;

    public NearbyDeviceClickListener(DeviceListAdapter parent, BASANearbyDevice device) {
        this.parent = parent;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        DeviceListAdapter parent = this.parent;
        BASANearbyDevice device = this.device;
        // Both checks run on every click, so a null adapter or device throws instead of reaching
        // onClick.
        Intrinsics.checkNotNullParameter(parent, "this$0");
        Intrinsics.checkNotNullParameter(device, "$device");
        parent.getOnClick().invoke(device);
    }
}
