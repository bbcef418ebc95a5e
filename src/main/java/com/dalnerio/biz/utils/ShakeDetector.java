/*
 * Listens to the accelerometer and calls the listener when the acceleration magnitude exceeds
 * gravity by more than the threshold. start registers and stop unregisters; pause and resume only
 * gate the callbacks while the listener stays registered. release also drops the manager and
 * listener, so a later start or shake callback does nothing.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake when the acceleration beyond gravity passes the threshold (m/s²), at most once
 * a second.
 */
public class ShakeDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private final float threshold;
    private OnShakeListener listener;
    private boolean paused;
    private long lastShakeTime;

    public ShakeDetector(Context context, float threshold, OnShakeListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.threshold = threshold;
        this.listener = listener;
    }

    /**
     * Sensitivity is a multiple of gravity; 0 or less counts as 1.
     */
    public static float toThreshold(double sensitivity) {
        // Example: sensitivity 1.5 gives 1.5 * 9.80665, about 14.71 m/s²; 0 or a negative value
        // gives 9.81.
        return (float) ((sensitivity > 0 ? sensitivity : 1) * SensorManager.GRAVITY_EARTH);
    }

    public void start() {
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                // The game delay gives frequent samples, so short shakes are not missed between
                // readings.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        stop();
        sensorManager = null;
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (paused || listener == null) {
            return;
        }
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // At rest the magnitude is about 9.81, so extra is near 0; with a threshold of 14.71 the
        // magnitude must pass about 24.5.
        double extra = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // The 1000 ms gap keeps one shake from firing many times; the first shake passes because
        // lastShakeTime starts at 0.
        if (extra > threshold && now - lastShakeTime > 1000) {
            lastShakeTime = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
