/*
 * Shows a looping up-and-down guide animation with a hint label on a splash screen and turns a
 * qualifying touch gesture on a host view into an interaction callback. The guide root moves down
 * by a caller-set distance and back, then waits 500 ms on a main-thread handler before replaying,
 * until a trigger or release cancels it. attachSwipeListener records the down position and, when
 * the finger lifts, compares the travel with a threshold; a match calls the registered listener
 * and stops the animation. release also drops pending delayed replays, and a later
 * startSlideAnimation rebuilds the handler.
 */
package com.dalnerio.biz.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnerio.core.res.SlideLayoutIds;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.core.res.SwipeConstants;
import com.dalnerio.biz.utils.SplashTextBuilder;
import com.dalnerio.biz.widget.tips.TipsView;
import com.dalnerio.utils.DalneRioDisplayUtil;
import com.dalnerio.utils.DalneRioLogUtil;

import java.util.HashMap;

/**
 * 开屏滑动交互视图：负责上下移动的引导动画与触发逻辑。
 * <p>实现要点：</p>
 * <ul>
 *   <li>加载滑动引导图与文字；</li>
 *   <li>使用 {@link android.animation.ObjectAnimator} 驱动上下移动动画；</li>
 *   <li>在 ACTION_UP 阶段根据滑动距离是否超过阈值触发交互回调；</li>
 *   <li>提供释放方法停止动画并清理延时任务。</li>
 * </ul>
 */
public class SplashSlideView extends FrameLayout {

    /**
     * 滑动引导图
     */
    private ImageView slideIcon;

    /**
     * 动效文字
     */
    private TextView actionText;

    /**
     * Called on each qualifying gesture; with none set, a gesture only stops the animation.
     */
    protected TipsView.OnInteractionListener interactionListener;
    private ObjectAnimator slideAnimator;
    /**
     * Read when the animator is built, so set it before startSlideAnimation; at the default of 0
     * the guide does not move.
     */
    private long slideDistancePx;
    private long animDuration = 800L;
    private View rootView;
    /**
     * Posts the delayed replays; release sets it to null and startSlideAnimation creates it again.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last down coordinates under "downX" and "downY" so the up event can measure the
     * gesture; one map serves every view passed to attachSwipeListener.
     */
    HashMap<String, Float> touchPoints = new HashMap<>();
    private float swipeThreshold = SwipeConstants.threshold;

    public SplashSlideView(Context context) {
        super(context);
        initViews();
    }

    protected void initViews() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(SlideLayoutIds.layoutId, this, false);

        // 滑动引导图
        slideIcon = rootView.findViewById(SlideLayoutIds.slideIconId);
        addView(rootView);

        // 动效文字
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        // The label is created at wrap-content size (-2 for both sides), centred horizontally and
        // 104 dp below the top of this frame.
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = DalneRioDisplayUtil.dp2px(104);

        actionText = new TextView(getContext());
        actionText.setTextColor(Color.WHITE);
        actionText.setTextSize(14);
        actionText.setLayoutParams(lp);

        actionText.setText(SplashTextBuilder.build(getContext(),2, 21, "splash", SplashTextKeys.slideAction));
        // Stays hidden until setSlideActionVisibility shows it.
        actionText.setVisibility(GONE);
        addView(actionText);

    }

    /**
     * 设置引导动画的移动距离
     */
    public void setAnimTransDistancePx(long animTransDistancePx) {
        this.slideDistancePx = animTransDistancePx;
    }

    /**
     * 设置滑动动效容器的显示/隐藏
     */
    public void setSlideActionVisibility(int visibility) {
        if (slideIcon != null) {
            slideIcon.setVisibility(visibility);
        }
        if (actionText != null) {
            actionText.setVisibility(visibility);
        }
    }

    /**
     * 启动循环滑动动画：每轮结束后延时 500ms 再次播放。
     */
    public void startSlideAnimation() {
        if (slideAnimator != null) {
            // Restarting first releases the old animator and its handler, so no queued replay of
            // the old run survives.
            release();
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (rootView == null) {
            return;
        }
        rootView.setTranslationY(slideDistancePx);
        // Each run goes from 0 down to the set distance and back to 0 over animDuration; with 800
        // ms plus the 500 ms pause a new run starts about every 1.3 s.
        slideAnimator = ObjectAnimator.ofFloat(rootView, View.TRANSLATION_Y, 0, slideDistancePx, 0);
        slideAnimator.setDuration(animDuration);
        slideAnimator.setInterpolator(new LinearInterpolator());
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() also ends an animation, so a replay is posted even after
                // cancelAnimation; the null and running check inside, together with release
                // clearing the handler, keeps a cancelled guide from starting again.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (slideAnimator != null && !slideAnimator.isRunning()) {
                            slideAnimator.start();
                        }
                    }
                }, 500);
            }
        });
        slideAnimator.start();
    }

    public void attachSwipeListener(ViewGroup viewGroup, boolean isCheck) {
        if (viewGroup == null) {
            return;
        }
        // Being clickable lets the group take the down event, so the later up event still reaches
        // this listener even though it returns false.
        viewGroup.setClickable(true);
        viewGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    final float downX = event.getX();
                    final float downY = event.getY();
                    touchPoints.put("downX", downX);
                    touchPoints.put("downY", downY);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float downX = touchPoints.get("downX");
                    float downY = touchPoints.get("downY");
                    float x = event.getX();
                    float y = event.getY();
                    // Fixed at 1, so only the upward branch runs: down at y 800 and up at y 600
                    // give 200, which triggers when the threshold is at most 200; cases 2 to 4
                    // test downward, leftward and rightward swipes.
                    int swipeInteractionType = 1;
                    switch (swipeInteractionType) {
                        case 1: {
                            float directionDistance = downY - y;
                            if (directionDistance >= swipeThreshold) {
                                onSlideTriggered();
                            }
                        }
                        break;
                        case 2:{
                            float directionDistance = y - downY;
                            if (directionDistance >= swipeThreshold) {
                                onSlideTriggered();
                            }
                        }
                        break;
                        case 3:{

                            float directionDistance = downX - x;
                            if (directionDistance >= swipeThreshold) {
                                onSlideTriggered();
                            }
                        }
                        break;
                        case 4:{
                            float directionDistance = x - downX;
                            if (directionDistance >= swipeThreshold) {
                                onSlideTriggered();
                            }
                        }
                        break;
                    }
                    // With isCheck, a finger lifted at exactly the down position also counts as a
                    // trigger.
                    if (isCheck) {
                        if (downX == x && downY == y) {
                            onSlideTriggered();
                        }
                    }
                }
                // Returning false leaves the event to the group's own touch and click handling.
                return false;
            }
        });
    }

    /**
     * 注册滑动交互监听。
     */
    public void setInteractionListener(TipsView.OnInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * 取消滑动动画。
     */
    private void cancelAnimation() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }
    }

    /**
     * 触发交互回调。
     */
    private void onSlideTriggered() {
        if (interactionListener != null) {
            interactionListener.onClick(SplashSlideView.this, 2);
        }
        // 触发后停止动画。
        cancelAnimation();
    }

    public void release() {
        DalneRioLogUtil.iD("splash arc view release");
        cancelAnimation();
        if (mainHandler != null) {
            // Drops every pending message on the handler, including a replay queued by the cancel
            // just above.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

}
