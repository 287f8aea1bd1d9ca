/*
 * Receives the nearby-devices configuration response, forwards it to cb, then copies its tuning
 * values into the static DeviceConfig fields and logs them. Any value that is missing falls back
 * to a fixed default, as do all of them when the response is null after a failure. As a result,
 * every DeviceConfig field shown here is written on each call.
 */
package app.basa.devices;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.nearby.model.NearbyResponse;

import app.config.core.common.DeviceConfig;

import com.dradatro.basaair.basautils.BASATools;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeviceConfigCallback extends Lambda implements Function3 {
    public final Function2<NearbyResponse, String, Unit> cb;
    public final DevicesInteractor devicesInteractor;

    @Override
    public Object invoke(Object success, Object response, Object message) {
        this.invoke(((Boolean) success).booleanValue(), (NearbyResponse) response, (String) message);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, NearbyResponse response, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // cb runs before DeviceConfig is updated, so code inside cb still sees the previous
        // values.
        this.cb.invoke(response, message);
        Integer distance = response != null ? response.getDistance() : null;
        // The defaults are distance 80, start hour 9, end hour 21 and speed 40, and whole-number
        // values are widened to float.
        DeviceConfig.distance = distance != null ? (float) distance.intValue() : 80.0F;
        Integer ttl = response != null ? response.getTtl() : null;
        // The TTL is scaled by 1000 before it is stored: a missing value gives 420 * 1000 =
        // 420000, and a response ttl of 300 gives 300000.
        DeviceConfig.ttl = (ttl != null ? (long) ttl.intValue() : 420L) * 1000L;
        Integer startHour = response != null ? response.getStartHour() : null;
        DeviceConfig.startHour = startHour != null ? startHour : 9;
        Integer endHour = response != null ? response.getEndHour() : null;
        DeviceConfig.endHour = endHour != null ? endHour : 21;
        Integer speed = response != null ? response.getSpeed() : null;
        DeviceConfig.speed = speed != null ? (float) speed.intValue() : 40.0F;
        BASATools.INSTANCE.log("getDevices", "Beacon Config Distance", String.valueOf(DeviceConfig.distance));
        BASATools.INSTANCE.log("getDevices", "Beacon Config TTL", String.valueOf(DeviceConfig.ttl));
        BASATools.INSTANCE.log("getDevices", "Beacon Config Start Hour", String.valueOf(DeviceConfig.startHour));
        BASATools.INSTANCE.log("getDevices", "Beacon Config End Hour", String.valueOf(DeviceConfig.endHour));
        BASATools.INSTANCE.log("getDevices", "Beacon Config SpeedLimit", String.valueOf(DeviceConfig.speed));

            BASATools.INSTANCE.log("getDevices", "result", String.valueOf(response));

        BASATools.INSTANCE.log("getDevicesUSER", "result", String.valueOf(response != null ? response.getUsersString() : null));
        BASATools.INSTANCE.log("getDevicesUSER", "result", String.valueOf(response != null ? response.getUsers() : null));

    }

    public DeviceConfigCallback(Function2<? super NearbyResponse, ? super String, Unit> function, DevicesInteractor interactor) {
        super(3);
        this.cb = (Function2) function;
        this.devicesInteractor = interactor;
    }
}
