package app.background.tasks;

import android.hardware.SensorManager;

public final class SensorRegistration implements Runnable {
    public com.jalvolia.zoom.sdk.bk sensorHolder;
    public com.jalvolia.zoom.sdk.bk listener;

    public SensorRegistration(com.jalvolia.zoom.sdk.bk sensorHolder,
                       com.jalvolia.zoom.sdk.bk listener) {
        this.sensorHolder = sensorHolder;
        this.listener      = listener;
    }

    @Override
    public final void run() {
        sensorHolder.NUL.registerListener(
                listener,
                sensorHolder.CoM4,
                SensorManager.SENSOR_DELAY_FASTEST);
    }
}
