// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: wraps a native ad view and lets
// only the registered views take touches.
package cn.jiguang.jgssp.ad.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.jiguang.jgssp.util.ADJgViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ADSuyiInterceptContainer extends FrameLayout {
    private final List<View> responseClickViews = new ArrayList<>();
    private String posId;

    public ADSuyiInterceptContainer(Context context) {
        super(context);
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    /** Puts the view into this container (if it is elsewhere) and lets it receive touches. */
    public void addResponseClickView(View view) {
        if (view.getParent() != this) {
            ADJgViewUtil.removeSelfFromParent(view);
            addView(view);
        }
        responseClickViews.add(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Rect hit = new Rect();
        for (View view : responseClickViews) {
            if (view.getGlobalVisibleRect(hit) && hit.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
