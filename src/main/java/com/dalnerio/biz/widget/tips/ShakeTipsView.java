/*
 * Turns device tilt into a shake gesture for a tips widget. It inflates a big or small layout and
 * listens to the orientation sensor while attached. A rotating container and a sliding, spinning
 * pointer are animated in proportion to how far the device has turned from a reference reading.
 * Past the maximum angle it pauses itself, vibrates when allowed, and after 100 ms calls the
 * interaction listener with source 5. The paused flag is shared by the sensor callback, the shake
 * trigger and the window callbacks, and only regaining focus or visibility clears it and resets
 * the reference.
 */
package com.dalnerio.biz.widget.tips;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnerio.base.res.ShakeLayoutIds;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.utils.DalneRioDisplayUtil;

public class ShakeTipsView extends TipsView {

    /**
     * Added to every azimuth reading when the reference lies near the 0/360 wrap, so later
     * differences do not jump by 360; zero means no shift.
     */
    private float angleOffset = 0f;
    // -361 marks a reference angle that has not been captured yet
    private float lastX = -361, lastZ = -361;
    /**
     * Set by setConfigRaft; while it is still zero, getMaxAngle falls back to 24 degrees.
     */
    private double maxAngle = 0;
    /**
     * Counts discarded readings before the reference is taken; starting at 1, the first three
     * sensor events after a reset are skipped.
     */
    private int initCount = 1;

    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private Sensor accelerometer;
    private Vibrator vibrator;
    /**
     * While true the sensor callback ignores every event; a shake or losing focus or visibility
     * sets it, and only the window callbacks clear it, resetting the reference as they do.
     */
    private boolean paused;
    private ObjectAnimator translateAnimator, circleAnimator, rotateAnimator;
    private ImageView pointerImage;
    private RelativeLayout rotateLayout;

    /**
     * Runs on the main thread so the delayed message 2 from triggerShake reaches the listener with
     * source 5; release nulls this field, after which triggerShake does nothing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                if (interactionListener != null) {
                    interactionListener.onClick(ShakeTipsView.this, 5);
                }
            }
            super.handleMessage(msg);
        }
    };
    private int bigTipsSize = 102;
    private int smallTipsSize = 64;
    /**
     * Maximum pointer travel in dp: 102 for the big layout, 64 for the small one.
     */
    private int tipsSize = 102;
    private boolean useBigView = true;

    public ShakeTipsView(Context context, boolean useBigView, boolean showTips, String adType) {
        super(context, showTips);
        bottomMargin = 150;
        this.adType = adType;
        this.useBigView = useBigView;
        if (useBigView) {
            tipsSize = bigTipsSize;
        } else {
            tipsSize = smallTipsSize;
        }
        // useBigView and adType must be set first, since initView picks the layout and builds the
        // tips text from them.
        initView();
    }

    @Override
    public void setShowActionBarUi(boolean showActionBar) {
        if (showActionBar) {
            bottomMargin = 150;
        } else {
            bottomMargin = 130;
        }
    }

    @Override
    public void setCompactTips() {
        try {
            bottomMargin = 90;
            if (tipsTextView != null) {
                // The one-argument setTextSize takes scaled pixels.
                tipsTextView.setTextSize(17);
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on every attach; the listener and manager are created lazily, so a later
        // attach reuses them.
        registerSensors();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE pauses; INVISIBLE falls through to the resume branch.
        if (visibility == View.GONE) {
            paused = true;
        } else {
            if (paused) {
                paused = false;
                // Resuming after a pause discards the old reference so the next readings capture a
                // fresh one.
                resetState();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            paused = true;
        } else {
            if (paused) {
                paused = false;
                resetState();
            }
        }
    }

    /**
     * Returns the gesture to its starting state: reference cleared, three-reading warm-up
     * restarted, views upright. The explicit setRotation and setTranslationX calls are needed
     * because stopAnimations leaves each animator at its target value.
     */
    private void resetState() {
        angleOffset = 0f;
        lastX = -361;
        lastZ = -361;
        initCount = 1;
        stopAnimations();
        rotateLayout.setRotation(0);
        pointerImage.setRotation(0);
        pointerImage.setTranslationX(0);
    }

    protected void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (useBigView) {
            contentView = inflater.inflate(ShakeLayoutIds.bigLayout, this, true);
        } else {
            contentView = inflater.inflate(ShakeLayoutIds.smallLayout, this, true);
        }
        rotateLayout = contentView.findViewById(ShakeLayoutIds.rotateContainer);
        pointerImage = contentView.findViewById(ShakeLayoutIds.pointerImage);
        setInteractionTips(getStyledText(5, 0, adType, SplashTextKeys.defaultShakeTips));
    }

    private void registerSensors() {
        if (sensorListener == null) {
            sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (paused) {
                        return;
                    }
                    // Warm-up: initCount values 1, 2 and 3 each drop an event, so the fourth event
                    // after a reset is the first one used.
                    if (initCount <= 3 && lastX == -361) {
                        initCount++;
                        return;
                    }
                    try {
                        float[] values = event.values;
                        int sensorType = event.sensor.getType();
                        if (sensorType == Sensor.TYPE_ORIENTATION) {
                            float xvalue = values[0];
                            float yvalue = values[1];
                            float zvalue = values[2];
                            // An all-zero reading is treated as no data and dropped; pitch takes
                            // part only in this check.
                            if (xvalue == 0 && yvalue == 0 && zvalue == 0) {
                                return;
                            }
                            final float MAX_ANGLE = getMaxAngle();
                            // The first usable reading becomes the reference. If azimuth lies
                            // within MAX_ANGLE of 0/360, it and all later readings are shifted by
                            // twice MAX_ANGLE. With MAX_ANGLE 24 and reference 350, the offset is
                            // 48 and the reference becomes 38, so a later reading of 10 becomes 58
                            // and the difference is -20 rather than 340.
                            if (lastX == -361 && lastZ == -361) {
                                lastX = xvalue;
                                if (lastX > 360 - MAX_ANGLE || lastX < MAX_ANGLE) {
                                    angleOffset = MAX_ANGLE * 2.0f;
                                    lastX = (lastX + angleOffset) % 360;
                                }
                                lastZ = zvalue;
                            } else {
                                if (angleOffset > 0) {
                                    xvalue = (xvalue + angleOffset) % 360;
                                }
                                // Whichever of the azimuth and roll differences has the larger
                                // magnitude drives the tilt, and ties go to roll; an azimuth
                                // difference is negated, while a roll difference is used as is.
                                float percentX = lastX - xvalue;
                                float percentZ = lastZ - zvalue;
                                float tempMax = Math.abs(percentX) > Math.abs(percentZ) ? percentX : percentZ;
                                if (tempMax == percentX) {
                                    percentX = -tempMax;
                                } else {
                                    percentX = tempMax;
                                }
                                // Within the limit the tilt follows proportionally; beyond it the
                                // tilt is clamped to plus or minus MAX_ANGLE and a shake fires.
                                // For MAX_ANGLE 24, a roll difference of 30 and an azimuth
                                // difference of 5 give percentX 30, so the view tilts fully right
                                // and triggerShake runs.
                                if (Math.abs(percentX) <= MAX_ANGLE) {
                                    animateTilt(percentX);
                                } else if (percentX > MAX_ANGLE) {
                                    animateTilt(getMaxAngle());
                                    triggerShake();
                                } else {
                                    animateTilt(-getMaxAngle());
                                    triggerShake();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
        }

        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }

        // The vibrator is fetched only with VIBRATE permission; without it triggerShake still
        // reports the shake but does not vibrate.
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED && vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KITKAT and later, events may be batched for up to 50 000 microseconds (50 ms)
            // before delivery.
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, 1000 * 50);
        } else {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Maps an angle in plus or minus MAX_ANGLE to three linear 200 ms animations: container
     * rotation up to 12 degrees, pointer slide up to tipsSize dp in pixels, and pointer spin up to
     * a full turn. Angle -12 with MAX_ANGLE 24 gives half scale: -6 degrees, minus half the slide,
     * and -180 degrees.
     */
    private void animateTilt(float angle) {
        // Changes of 0.8 degrees or less leave the views where they are.
        if (Math.abs(angle) <= 0.8) {
            return;
        }
        float maxTiltDegrees = 12.0f;
        float maxTransX = DalneRioDisplayUtil.dp2px(tipsSize);
        float maxRotateDegrees = 360f;
        float percentFull = Math.abs(angle) / getMaxAngle();
        boolean isRight = angle > 0;
        float rotationDegrees = maxTiltDegrees * percentFull;
        float transX = maxTransX * percentFull;
        float rotatePointerDegrees = maxRotateDegrees * percentFull;
        if (!isRight) {
            rotationDegrees = -rotationDegrees;
            transX = -transX;
            rotatePointerDegrees = -rotatePointerDegrees;
        }
        float beginDegrees = 0;
        // Each new animator starts from the value its predecessor last reached, so a reading
        // arriving mid-animation continues from there instead of snapping back; after
        // stopAnimations the start is 0.
        if (rotateAnimator != null && rotateAnimator.getAnimatedValue() instanceof Float) {
            beginDegrees = (float) rotateAnimator.getAnimatedValue();
        }
        rotateAnimator = ObjectAnimator.ofFloat(rotateLayout, View.ROTATION, beginDegrees, rotationDegrees);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(200);
        rotateAnimator.start();

        float beginDegrees2 = 0;
        if (translateAnimator != null && translateAnimator.getAnimatedValue() instanceof Float) {
            beginDegrees2 = (float) translateAnimator.getAnimatedValue();
        }
        translateAnimator = ObjectAnimator.ofFloat(pointerImage, View.TRANSLATION_X, beginDegrees2, transX);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setDuration(200);
        translateAnimator.start();

        float beginDegrees3 = 0;
        if (circleAnimator != null && circleAnimator.getAnimatedValue() instanceof Float) {
            beginDegrees3 = (float) circleAnimator.getAnimatedValue();
        }
        circleAnimator = ObjectAnimator.ofFloat(pointerImage, View.ROTATION, beginDegrees3, rotatePointerDegrees);
        circleAnimator.setInterpolator(new LinearInterpolator());
        circleAnimator.setDuration(200);
        circleAnimator.start();
    }

    /**
     * Setting paused first stops the sensor callback from firing again until a window callback
     * resumes it. The vibration pattern waits 200 ms, then vibrates for 300 ms, and -1 means no
     * repeat.
     */
    private void triggerShake() {
        if (handler != null) {
            paused = true;
            handler.sendEmptyMessageDelayed(2, 100);
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                if (vibrator != null && handler != null && paused) {
                    vibrator.vibrate(new long[]{200, 300}, -1);
                }
            }
        }
    }

    /**
     * end() jumps each running animator to its target value, and nulling them makes the next
     * animateTilt start from 0. rotateLayout and pointerImage must already exist, so initView has
     * to have run.
     */
    @Override
    public void stopAnimations() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }

        if (translateAnimator != null && translateAnimator.isRunning()) {
            translateAnimator.end();
        }

        if (circleAnimator != null && circleAnimator.isRunning()) {
            circleAnimator.end();
        }

        rotateLayout.clearAnimation();
        pointerImage.clearAnimation();
        rotateAnimator = null;
        translateAnimator = null;
        circleAnimator = null;
    }

    @Override
    public void release() {
        super.release();
        // Pending shake messages are removed before the handler is dropped, so a shake fired just
        // before release is not reported.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener, accelerometer);
        }
        sensorManager = null;
        sensorListener = null;
        accelerometer = null;
        stopAnimations();

        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    @Override
    public void setConfigRaft(double configShakeRaft) {
        double raft = (configShakeRaft / 13) * 24;
        if (raft >= 12 && raft <= 48) {
            maxAngle = raft;
        } else {
            maxAngle = 24;
        }
    }

    private float getMaxAngle() {
        //摇一摇灵敏度
        return (float) (maxAngle > 0 ? maxAngle : 24);
    }

}
