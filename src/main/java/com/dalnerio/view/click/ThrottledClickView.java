/*
 * Base click listener that drops repeat clicks on the same view id within 500 ms and passes the
 * rest to onSingleClick. Both the last id and the last dispatch time are shared by every view it
 * listens to.
 */
package com.dalnerio.view.click;

import android.view.View;
import android.view.ViewGroup;

import com.dalnerio.view.base.BaseView;

public abstract class ThrottledClickView extends BaseView implements View.OnClickListener {

    private long lastClickTime = 0;

    private int lastClickId = 0;

    private ViewGroup container;

    @Override
    public final void onClick(View view) {
        long timestamp = System.currentTimeMillis();
        int id = view.getId();
        // A different id always passes. For the same id, clicks at 800 and then 1000 ms are 200 ms
        // apart, so the second is dropped. Because the time is only stored on dispatch, a later
        // click at 1301 passes.
        if (lastClickId != id) {
            lastClickId = id;
            dispatchClick(view, timestamp);
        } else if (timestamp - lastClickTime > 500) { // 两次点击事件间隔500ms
            dispatchClick(view, timestamp);
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public abstract void onSingleClick(View view);

    @Override
    public void performClick(View v) {
        super.performClick(v);
    }

    private void dispatchClick(View view, long timestamp) {
        lastClickTime = timestamp;
        onSingleClick(view);
    }
}
