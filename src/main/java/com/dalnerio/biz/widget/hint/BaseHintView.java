package com.dalnerio.biz.widget.hint;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.dalnerio.biz.widget.tips.TipsView;
import com.dalnerio.core.res.SwipeConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the hint overlays. Subclasses inflate rootView in inflateViews and animate while the
 * window is visible; a swipe or tap on the bound view performs the interaction.
 */
public abstract class BaseHintView extends TipsView {
    protected int actionBarOffset = 150;
    protected View rootView;
    protected Map<String, Float> touchPoints = new HashMap<>();
    protected float swipeThreshold = SwipeConstants.threshold;
    private int swipeDirection;

    public BaseHintView(Context context, boolean showActionBar, boolean showTips, String adType) {
        super(context, showTips);
        this.adType = adType;
        setShowActionBarUi(showActionBar);
        inflateViews();
    }

    public BaseHintView(Context context, boolean showActionBar, boolean showTips) {
        this(context, showActionBar, showTips, null);
    }

    protected abstract void inflateViews();

    protected abstract void startAnimation();

    public void stopAnimation() {
    }

    /**
     * The tips text lives in rootView, which is the content view of this overlay.
     */
    @Override
    protected void setInteractionTips(String tips) {
        contentView = rootView;
        super.setInteractionTips(tips);
    }

    protected String getTipsText(int type, int subType, String adType, int defaultStringRes) {
        return getStyledText(type, subType, adType, defaultStringRes);
    }

    /**
     * The source reported with each interaction.
     */
    protected void setSwipeDirection(int swipeDirection) {
        this.swipeDirection = swipeDirection;
    }

    protected void performInteraction() {
        if (interactionListener != null) {
            interactionListener.onClick(this, swipeDirection);
        }
    }

    /**
     * A swipe of at least swipeThreshold performs the interaction; with interceptAd a tap does
     * too.
     */
    public void bindTouchListener(View target, boolean interceptAd) {
        if (target == null) {
            return;
        }
        target.setOnTouchListener((view, event) -> {
            if (touchPoints == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchPoints.put("downX", event.getX());
                touchPoints.put("downY", event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_UP && touchPoints.containsKey("downX")) {
                float dx = Math.abs(touchPoints.get("downX") - event.getX());
                float dy = Math.abs(touchPoints.get("downY") - event.getY());
                if (dx >= swipeThreshold || dy >= swipeThreshold || (interceptAd && dx == 0 && dy == 0)) {
                    performInteraction();
                }
            }
            return false;
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    public void release() {
        super.release();
        stopAnimation();
        touchPoints = null;
    }
}
