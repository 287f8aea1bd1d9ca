package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import app.background.tasks.RunnableTaskOne;

/**
 * Calls onLowLight once when the light stays below 3 lux for 200 ms; weak refs keep the callback
 * and view collectable.
 */
public final class LightSensorMonitor implements SensorEventListener {
    @NonNull
    public WeakReference<LowLightCallback> callbackRef = new WeakReference<>(null);
    @NonNull
    public WeakReference<FrameProcessor> viewRef = new WeakReference<>(null);
    public Timer delayTimer;
    public Timer idleTimer;
    public Sensor lightSensor;
    public SensorManager sensorManager;
    public boolean stopped;
    public boolean fired;
    public int counter;

    public LightSensorMonitor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        stopped = false;
        fired = false;
        counter = 0;
    }

    public interface LowLightCallback {
        void onLowLight();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Only one pending check exists at a time; further dark readings while it waits change
     * nothing.
     */
    public final synchronized void scheduleCheck() {
        if (delayTimer == null) {
            delayTimer = new Timer();

            try {
                delayTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LowLightCallback c = (LowLightCallback) callbackRef.get();
                        if (c != null) {
                            c.onLowLight();
                            stop();
                        }
                    }
                }, 200L);
            } catch (IllegalStateException ex) {
            }
        }
    }

    public final void stop() {
        stopped = true;

        if (lightSensor != null) {
            final Sensor sensor = lightSensor;
            // Nulled first, so a second stop does not unregister again.
            lightSensor = null;

            Runnable unregisterSensor = new Runnable() {
                @Override
                public void run() {
                    sensorManager.unregisterListener(LightSensorMonitor.this, sensor);
                }
            };
            (new RunnableTaskOne(unregisterSensor)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
        }

        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }

        if (callbackRef != null) {
            // Clearing the ref makes a still-running check find no callback and do nothing.
            callbackRef.clear();
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!stopped) {
            counter = 0;
            // Light sensor values[0] is in lux; a brighter reading cancels the pending check, so
            // darkness must last the full 200 ms.
            if (event.values[0] < 3.0F) {
                this.scheduleCheck();
            } else if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer = null;
            }
        }
    }
}
