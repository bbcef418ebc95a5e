// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: the view the SDK puts into the
// app's splash container; the platform renders its splash into it.
package cn.jiguang.jgssp.ad.widget;

import android.content.Context;
import android.widget.FrameLayout;

import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

public class ADSuyiSplashAdContainer extends FrameLayout {
    private ADJgSplashAdListener splashAdListener;

    public ADSuyiSplashAdContainer(Context context) {
        super(context);
    }

    /** This stand-in takes no custom skip view from the app, so the platform's own skip control is always used. */
    public void removeCustomSkipView() {
    }

    public void setSplashAdListener(ADJgSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }
}
