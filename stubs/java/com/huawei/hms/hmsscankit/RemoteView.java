// Stand-in for the Huawei HMS ScanKit camera view com.huawei.hms.hmsscankit.RemoteView: no camera runs; the
// view is a plain dark panel. Each time it resumes it takes the frame a test put in the static nextFrame,
// decodes it with ScanUtil (zxing) and reports a found code to the OnResultCallback.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends FrameLayout {

    /** Only tests set this: the camera frame the next resumed scan view sees. */
    public static Bitmap nextFrame;

    private final HmsScanAnalyzerOptions options;
    private OnResultCallback resultCallback;
    private boolean light;

    private RemoteView(Context context, HmsScanAnalyzerOptions options) {
        super(context);
        this.options = options;
        setBackgroundColor(Color.DKGRAY);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public final void onStart() {
    }

    public final void onResume() {
        Bitmap frame = nextFrame;
        if (frame != null) {
            nextFrame = null;
            HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame, options);
            if (result.length > 0 && resultCallback != null) {
                resultCallback.onResult(result);
            }
        }
    }

    public final void onPause() {
    }

    public final void onStop() {
    }

    public final void onDestroy() {
        resultCallback = null;
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        resultCallback = onResultCallback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack onLightVisibleCallBack) {
    }

    /** Toggles the (absent) flash; returns the new state. */
    public boolean switchLight() {
        light = !light;
        return light;
    }

    public boolean getLightStatus() {
        return light;
    }

    public static class Builder {
        private Activity activity;
        private HmsScanAnalyzerOptions.Creator creator = new HmsScanAnalyzerOptions.Creator();

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            return this;
        }

        public Builder setFormat(int format, int... otherFormats) {
            creator.setHmsScanTypes(format, otherFormats);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, creator.create());
        }
    }
}
