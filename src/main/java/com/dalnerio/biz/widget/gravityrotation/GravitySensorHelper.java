/*
 * Feeds the same accelerometer and magnetometer readings to a front and a back
 * GravityRotationView. The listener stores the latest array from each sensor and, once both have
 * arrived, passes them to whichever views are set. startListening and stopListening register and
 * remove that single listener. setViews swaps the views while carrying scroll positions and angles
 * over, and release stops listening and drops both views.
 */
package com.dalnerio.biz.widget.gravityrotation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

public class GravitySensorHelper {
    private GravityRotationView frontView;
    private GravityRotationView backView;
    private SensorEventListener sensorListener;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Null until the first event of each sensor arrives; updateViews does nothing while either is
     * null.
     */
    private float[] gravityValues;
    private float[] geomagneticValues;

    public GravitySensorHelper(Context context) {
        sensorListener = new SensorEventListener() {
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            public void onSensorChanged(SensorEvent event) {
                // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2 is Sensor.TYPE_MAGNETIC_FIELD;
                // events of any other type are ignored.
                switch (event.sensor.getType()) {
                    case 1:
                        gravityValues = event.values;
                        updateViews();
                        break;
                    case 2:
                        geomagneticValues = event.values;
                        updateViews();
                }
            }
        };
        // With a null context the sensor fields stay null, so startListening registers nothing.
        if (context != null) {
            this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            this.accelerometer = this.sensorManager.getDefaultSensor(1);
            this.magnetometer = this.sensorManager.getDefaultSensor(2);
        }
    }

    private void updateViews() {
        if (gravityValues != null && geomagneticValues != null) {
            if (frontView != null) {
                frontView.updateOrientation(gravityValues, geomagneticValues);
            }

            if (backView != null) {
                backView.updateOrientation(gravityValues, geomagneticValues);
            }
        }
    }

    public void startListening() {
        // Both sensors must exist, since the orientation needs gravity and magnetic field
        // together.
        if (sensorManager != null && accelerometer != null && magnetometer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The fourth argument is the maximum report latency in microseconds, 1000 here, an
                // overload available from API 19.
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME, 1000);
                sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME, 1000);
            } else {
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
                sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);
            }

        }
    }

    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public void setViews(GravityRotationView frontView, GravityRotationView backView) {
        // 保存当前的滚动位置和角度
        int frontViewScrollX = 0, frontViewScrollY = 0;
        int backViewScrollX = 0, backViewScrollY = 0;
        int rotationAngleXFront = 0, rotationAngleYFront = 0;

        // Read before the fields are replaced, while the old views are still held.
        if (this.frontView != null) {
            frontViewScrollX = this.frontView.getScrollX();
            frontViewScrollY = this.frontView.getScrollY();
            // Only the front view's angles are kept; both new views start their delta checks from
            // them.
            rotationAngleXFront = this.frontView.getRotationAngleX();
            rotationAngleYFront = this.frontView.getRotationAngleY();
        }

        if (this.backView != null) {
            backViewScrollX = this.backView.getScrollX();
            backViewScrollY = this.backView.getScrollY();
        }

        // 设置新的视图
        this.frontView = frontView;
        this.backView = backView;

        // 应用保持的角度
        if (frontView != null) {
            frontView.setRotationAngleX(rotationAngleXFront);  // 将原角度值设置给新的前视图
        }
        if (frontView != null) {
            frontView.setRotationAngleY(rotationAngleYFront);  // 设置新的Y角度
        }
        if (backView != null) {
            backView.setRotationAngleX(rotationAngleXFront);  // 后视图使用相同的角度
        }
        if (backView != null) {
            backView.setRotationAngleY(rotationAngleYFront);  // 后视图的Y角度
        }

        // 恢复滚动位置
        if (frontView != null) {
            // Applies the saved position immediately, without animation.
            frontView.scrollTo(frontViewScrollX, frontViewScrollY);
        }
        if (backView != null) {
            backView.scrollTo(backViewScrollX, backViewScrollY);
        }
    }

    public void release() {
        // Unregisters before dropping the views; startListening can register again later, but
        // updateViews has nothing to update until setViews is called.
        stopListening();
        if (frontView != null) {
            frontView =null;
        }
        if (backView != null) {
            backView = null;
        }
    }
}
