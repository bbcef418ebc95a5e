/*
 * Shows a swipe hint: a finger image that loops along a path across a container, a dashed line
 * marking that path, and a tip text. It also turns touches on a target view into interaction
 * events. The constructor stores sizes and the optional SlideAnimationConfig, then initViews
 * inflates the layout, sizes the finger and container, computes the path points and starts an
 * endlessly repeating ValueAnimator whose evaluator places the finger. onTouch tells a tap from a
 * swipe: a tap inside the inflated layout simulates a click on clickView or reports code 0. A
 * rightward swipe past SWIPE_THRESHOLD, or a tap outside the layout, reports code 2 on the main
 * thread. Window visibility and the animating flag pause and resume the loop.
 */
package com.dalnerio.biz.widget.interaction.slideanimalview;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnerio.core.ui.SlideAnimalViewRes;
import com.dalnerio.core.res.SwipeConstants;
import com.dalnerio.biz.utils.BezierUtils;
import com.dalnerio.biz.utils.ClickUtils;
import com.dalnerio.biz.widget.interaction.slideanimalview.config.SlideAnimationConfig;
import com.dalnerio.biz.widget.tips.TipsView;
import com.dalnerio.utils.DalneRioDisplayUtil;

import java.util.HashMap;

/**
 * 滑动互动动画
 */
public class SlideAnimalView extends TipsView implements View.OnTouchListener {
    protected static final float SWIPE_THRESHOLD = SwipeConstants.threshold;
    /*装滑动动画*/
    private FrameLayout container;
    private ImageView finger;
    private View containerView;
    /* 虚线 */
    private DottedLineView dottedLine;

    /*动画*/
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (finger != null) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                finger.setX(pointF.x);
                finger.setY(pointF.y);
            }
        }
    };
    private ValueAnimator animator;
    /**
     * Path points in container pixels, computed by initAnimator and read on every frame by the
     * evaluator and once by the dotted line.
     */
    private int startX, startY;
    private int endX, endY;
    private int controlX, controlY;

    private int slideType = 23;
    // 滑动的触摸点
    HashMap<String, Float> touchPoints = new HashMap<>();

    /**
     * Set on ACTION_MOVE when the latest move is a rightward swipe and reset by a later non-swipe
     * move, so only the last move before ACTION_UP counts.
     */
    private boolean swiped;

    /*提示语*/
    private TextView tipText;
    private String tipString;
    // 点击时用于模拟点击的视图，可通过 setClickView() 设置
    private View clickView;

    /**
     * Main-looper handler used to post the code-2 event; release removes anything still queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 0 means no explicit offset; updateTipPosition then replaces it with a default.
     */
    private int tipsMarginTop;

    /**
     * Vertical distance of the curve's control point below the start, set from slideType.
     */
    private int curveOffset;
    /**
     * Width of the container, including the config's left and right margins; a value of 0 keeps
     * the animation from restarting on visibility changes.
     */
    private int totalWidth;

    private View slideView;

    /**
     * Guards startAnimation and stopAnimation so repeated calls do nothing; it starts false even
     * though initAnimator has already started the animator.
     */
    private boolean animating;

    private SlideAnimationConfig slideBean;

    public SlideAnimalView(Context context, int coordinateX,
                           int slideType,
                           int tipTextId,
                           int tipsMarginTop,
                           View view,
                           boolean showTips,
                           SlideAnimationConfig slideAnimationBean,
                           String adType) {
        super(context, showTips);
        // Runs before initViews because curveOffset, set here, determines the control point built
        // there.
        setSlideType(slideType);

        // Receives the adType parameter directly; the field is assigned only after this call.
        tipString = getStyledText(2, 22, adType, tipTextId);
        setInteractionTips(tipString);
        this.tipsMarginTop = tipsMarginTop;
        this.slideView = view;
        this.slideBean = slideAnimationBean;
        // Runs after `slideBean` is assigned, so the margins are included in totalWidth.
        setCoordinate(coordinateX);
        this.adType = adType;
        // Comes last because it reads totalWidth, slideType, tipsMarginTop, slideView and
        // slideBean, all set above.
        initViews();
    }

    public void setSlideType(int slideType) {
        // Values other than 22 and 23 become 22, so slideType is always one of the two.
        this.slideType = slideType == 23 || slideType == 22 ? slideType : 22;
        updateArcOffset();
    }

    private void updateArcOffset() {
        if (slideType == 23) {
            // 70 px below the start; a quadratic curve's midpoint is a quarter of the start plus
            // half the control plus a quarter of the end, so the finger dips 35 px at mid-path.
            curveOffset = 70;
        } else {
            curveOffset = 0;
        }
    }

    public void setClickView(final View clickView) {
        this.clickView = clickView;
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE and INVISIBLE both resume the loop when totalWidth is positive; only GONE pauses
        // it.
        if (visibility == View.GONE) {
            stopAnimation();
        } else {
            if (totalWidth > 0) {
                startAnimation();
            }
        }
    }

    protected void initViews() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        containerView = inflater.inflate(SlideAnimalViewRes.LAYOUT, this, true);
        container = containerView.findViewById(SlideAnimalViewRes.CONTAINER);

        // 设置手指的宽度高度
        finger = containerView.findViewById(SlideAnimalViewRes.FINGER);
        if (slideBean != null) {
            // The cast requires the finger's parent in the inflated layout to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) finger.getLayoutParams();
            layoutParams.width = slideBean.getCardWidth();
            layoutParams.height = slideBean.getCardHeight();
            finger.setLayoutParams(layoutParams);
        }
        dottedLine = containerView.findViewById(SlideAnimalViewRes.DOTTED_LINE);
        tipText = containerView.findViewById(SlideAnimalViewRes.TIP_TEXT);
        // An empty or null tip falls back to a fixed default text.
        tipText.setText(TextUtils.isEmpty(tipString) ? "滑动了解更多" : tipString);
        if (showTips) {
            tipText.setVisibility(VISIBLE);
        } else {
            tipText.setVisibility(GONE);
        }
        setSlideTouchListener(slideView);
        // initAnimator needs totalWidth and curveOffset, updateTipPosition needs slideType, and
        // updateContainerLayout needs tipText, all ready by this point.
        initAnimator();
        updateTipPosition();
        updateContainerLayout();
    }

    private void updateContainerLayout() {
        ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
        // The container spans the full path width; its height covers the top and bottom margins,
        // or the tip offset plus the text height when there is no config.
        containerLayoutParams.width = totalWidth;
        if (slideBean != null) {
            containerLayoutParams.height = slideBean.getTopMargin() + slideBean.getBottomMargin();
        } else {
            containerLayoutParams.height = tipsMarginTop + tipText.getHeight();
        }
        container.setLayoutParams(containerLayoutParams);
        View vMask = containerView.findViewById(SlideAnimalViewRes.MASK);
        ViewGroup.LayoutParams maskLayoutParams = vMask.getLayoutParams();
        if (slideBean != null && slideBean.isEnabled()) {
            // The mask is narrowed by bottomOffset on each side, so a 340 px container with a 10
            // px offset gives a 320 px mask; without an enabled config the mask keeps its inflated
            // layout.
            maskLayoutParams.width = containerLayoutParams.width - 2 * slideBean.getBottomOffset();
            maskLayoutParams.height = containerLayoutParams.height;
            vMask.setLayoutParams(maskLayoutParams);
            vMask.setVisibility(VISIBLE);
        }
    }

    private void setCoordinate(int coordinateX) {
        if (slideBean != null) {
            // For example, 300 + 20 + 20 = 340, which initAnimator uses to place the end point at
            // 340 - 20 = 320.
            totalWidth = coordinateX + slideBean.getLeftMargin() + slideBean.getRightMargin();
        } else {
            totalWidth = coordinateX;
        }
    }

    /**
     * 开始（恢复）动画
     */
    public void startAnimation() {
        if (animating) {
            return;
        }
        // Shows the finger and resumes a paused loop; calling resume on an animator that is
        // already running has no effect.
        if (finger != null) {
            finger.setVisibility(VISIBLE);
        }
        resumeAnimator();
        animating = true;
    }

    public void updateTipPosition() {
        if (tipText != null) {
            if (slideType == 23) {
                // Only a zero offset is replaced, so an offset passed to the constructor stays as
                // given; type 23 adds 30 dp to the top margin and type 22 adds 18 dp.
                if (tipsMarginTop == 0) {
                    tipsMarginTop = DalneRioDisplayUtil.dp2px(30) + (slideBean != null ? slideBean.getTopMargin() : 0);
                }
            } else if (slideType == 22) {
                if (tipsMarginTop == 0) {
                    tipsMarginTop = DalneRioDisplayUtil.dp2px(18) + (slideBean != null ? slideBean.getTopMargin() : 0);
                }
            }
            tipText.setY(tipsMarginTop);
        }
    }

    /**
     * 暂停动画
     */
    public void stopAnimation() {
        if (!animating) {
            return;
        }
        pauseAnimator();
        animating = false;
    }

    public void resumeAnimator() {
        try {
            if (animator != null) {
                // pause and resume exist from API 19; older versions stop with cancel and restart
                // with start, so there the loop begins again from the start.
                if (Build.VERSION.SDK_INT >= 19) {
                    animator.resume();
                } else {
                    animator.start();
                }
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    public void pauseAnimator() {
        // 异常捕获
        try {
            if (animator != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    animator.pause();
                } else {
                    animator.cancel();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void initAnimator() {
        if (slideBean != null) {
            // 起点：最左侧；终点：最右侧；控制点：两者中间，纵向偏移 curveOffset
            startX = slideBean.getLeftMargin();
            startY = slideBean.getTopMargin();

            endX = totalWidth - slideBean.getRightMargin();
            endY = slideBean.getTopMargin();

            // With a start of 20 and an end of 320, controlX is 170; for type 22 curveOffset is 0,
            // so controlY equals startY and the curve is a straight line.
            controlX = startX + (endX - startX) / 2;
            controlY = startY + curveOffset;
        }

        if (dottedLine != null) {
            // The dotted line gets the unshifted points, while the evaluator below shifts the
            // finger's points left by spacing and down by translateY.
            dottedLine.setStrikePoints(slideType, startX, startY, controlX, controlY, endX, endY);
        }

        if (animator == null) {
            // The single object value is only a placeholder; the evaluator ignores its start and
            // end arguments and reads the fields on every frame, so changes to them take effect on
            // the next frame.
            animator = new ValueAnimator();
            // Each pass lasts 1500 ms, repeats forever, and eases in and out at both ends.
            animator.setDuration(1500);
            animator.setObjectValues(new PointF(0, 0));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(updateListener);
            animator.setEvaluator(new TypeEvaluator() {
                @Override
                public Object evaluate(float t, Object startValue, Object endValue) {
                    if (slideBean == null) {
                        return BezierUtils.quadraticBezier(t, new PointF(startX, startY), new PointF(controlX, controlY), new PointF(endX, endY));
                    } else {
                        return BezierUtils.quadraticBezier(t, new PointF(startX - slideBean.getSpacing(), startY + slideBean.getTranslateY()), new PointF(controlX - slideBean.getSpacing(), controlY + slideBean.getTranslateY()), new PointF(endX - slideBean.getSpacing(), endY + slideBean.getTranslateY()));
                    }
                }
            });
            // Started only once; later calls to initAnimator update the points and the dotted line
            // but keep this animator.
            animator.start();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // The down position is kept under these two keys until ACTION_UP clears the map;
                // MOVE and UP both read it back.
                touchPoints.put("downX", x);
                touchPoints.put("downY", y);
                if (shouldInterceptTouch() && getParent() != null) {
                    // Stops the parent from intercepting the gesture, so later events keep
                    // arriving here until the parent is released.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 手动处理左右滑动时，也需要做这个一个拦截的判断
                float downX = touchPoints.get("downX");
                float downY = touchPoints.get("downY");
                float endX = event.getX();
                float endY = event.getY();

                // Only rightward movement counts: with a down at x = 100, a move past 100 +
                // SWIPE_THRESHOLD marks a swipe.
                if ((slideType == 22 || slideType == 23) && (endX - downX > SWIPE_THRESHOLD)) {
                    swiped = true;
                } else {
                    // Otherwise a mostly vertical drag can hand the gesture back to the parent.
                    handleSwipe(downY, endY);
                    swiped = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                    // 判断是点击事件，还是滑动
                    float touchDownX = touchPoints.get("downX");
                    float touchDownY = touchPoints.get("downY");

                    // Movement of at most 10 px on both axes counts as a tap, for example a down
                    // at (50, 50) and an up at (58, 45).
                    if (Math.abs(touchDownX - event.getX()) <= 10 && Math.abs(touchDownY - event.getY()) <= 10) {
                        // 点击事件
                        int[] location = new int[2];
                        if (containerView != null) {
                            // Raw screen coordinates are compared with the layout's on-screen
                            // bounds, so the check works even when the listener sits on slideView
                            // rather than on this view.
                            containerView.getLocationOnScreen(location);
                        }
                        if (containerView != null &&
                                event.getRawX() >= location[0] &&
                                event.getRawX() <= location[0] + containerView.getWidth() &&
                                event.getRawY() >= location[1] &&
                                event.getRawY() <= location[1] + containerView.getHeight()) {
                            if (clickView != null) {
                                // Replays the tap at the recorded down and up positions on
                                // clickView; in that case interactionListener gets no event from
                                // this tap.
                                ClickUtils.simulateClick((int) touchDownX, (int) touchDownY, (int) event.getX(), (int) event.getY(), clickView, true);
                            } else if (interactionListener != null) {
                                interactionListener.onClick(this, 0);
                            }
                            return true;
                        }
                        // A tap outside the layout is treated like a swipe and reported as code 2
                        // below.
                        swiped = true;
                    }

                    if (swiped) {
                        if (interactionListener != null) {
                            // Posted rather than called directly, so the listener runs after this
                            // touch event returns; release cancels the post if it is still
                            // pending.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (interactionListener != null) {
                                        interactionListener.onClick(SlideAnimalView.this, 2);
                                    }
                                }
                            });
                        }
                        swiped = false;
                    }
                    touchPoints.clear();
                }
                break;
        }

        // Every event is consumed, so the touched view's own onTouchEvent does not receive it.
        return true;
    }

    private void handleSwipe(float startY, float endY) {
        // Either direction past 80 px releases the parent; for example, a down at y = 100 and a
        // move to y = 190 gives 90.
        if ((startY - endY) > 80.0F) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        if ((endY - startY) > 80.0F) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Repeats the ACTION_DOWN request from onTouch for touches dispatched to this view
                // directly.
                if (shouldInterceptTouch()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    private boolean shouldInterceptTouch() {
        return true;
    }

    @Override
    public void release() {
        // Pausing and then cancelling ends the loop on every API level; the update listener, touch
        // map, dotted line and handler are then dropped, and pending posts are removed.
        pauseAnimator();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        updateListener = null;
        if (touchPoints != null) {
            touchPoints.clear();
            touchPoints = null;
        }

        if (dottedLine != null) {
            dottedLine.release();
            dottedLine = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    public void setTipsColor(String tipsColor) {
        if (tipText != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the exception is not caught here.
            tipText.setTextColor(Color.parseColor(tipsColor));
        }
    }

    /**
     * With a null view, this view listens to its own touches; enableTouch and disableTouch choose
     * their target from slideView, so disableTouch does not detach a different view passed here.
     */
    public void setSlideTouchListener(View v) {
        if (v != null) {
            v.setOnTouchListener(this);
        } else {
            setOnTouchListener(this);
        }
    }

    public void enableTouch() {
        if (this.slideView != null) {
            this.slideView.setOnTouchListener(this);
        } else {
            this.setOnTouchListener(this);
        }
    }

    public void disableTouch() {
        if (this.slideView != null) {
            this.slideView.setOnTouchListener(null);
        } else {
            this.setOnTouchListener(null);
        }
    }

}
