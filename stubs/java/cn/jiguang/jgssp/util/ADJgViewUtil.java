// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: view helpers.
package cn.jiguang.jgssp.util;

import android.view.View;
import android.view.ViewGroup;

public class ADJgViewUtil {
    /** Drops click and touch handlers the SDK may have left on an ad container. */
    public static void releaseClickTouchListener(ViewGroup container) {
        if (container != null) {
            container.setOnTouchListener(null);
            container.setOnClickListener(null);
            container.setClickable(false);
        }
    }

    public static void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
