/*
 * Shows a swipe hint in which a small image slides across a larger one, and turns gestures and
 * device shakes into interaction callbacks. bindTouchListener stores the touch-down point in
 * touchPoints. On touch-up it calls performInteraction when the finger moved at least
 * swipeThreshold on either axis. Shake detection starts only after setSensitivity is called. A
 * shake posts message 2 to the main-thread handler with a 100 ms delay, and the handler reports
 * click type 1 to interactionListener. Window visibility and focus changes pause and resume the
 * shake detector.
 */
package com.dalnerio.biz.widget.hint;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnerio.ui.res.SwipeHintRes;
import com.dalnerio.biz.utils.ShakeDetector;
import com.dalnerio.biz.utils.TipsTimer;
import com.dalnerio.utils.DalneRioDisplayUtil;

public class SwipeHintView extends BaseHintView {
    private ImageView firstImage;
    private ImageView secondImage;

    private int firstWidth = DalneRioDisplayUtil.dp2px(147);
    private int firstHeight = DalneRioDisplayUtil.dp2px(147);

    private int secondWidth = DalneRioDisplayUtil.dp2px(27);
    private int secondHeight = DalneRioDisplayUtil.dp2px(27);

    private AnimatorSet animatorSet;
    private ShakeDetector shakeDetector;
    private TipsTimer tipsTimer;
    // 在主线程把消息 2、3 分别转成类型 1、5 的点击回调
    private Handler eventHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    if (interactionListener != null) {
                        interactionListener.onClick(SwipeHintView.this, 1);
                    }
                    break;
                case 3:
                    if (interactionListener != null) {
                        interactionListener.onClick(SwipeHintView.this, 5);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    public SwipeHintView(Context context, boolean isShowTips, String adType) {
        // This super constructor takes no adType, so the field is assigned right after the call.
        super(context, false, isShowTips);
        this.adType = adType;
        setSwipeDirection(5);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (shakeDetector != null) {
            // Only GONE pauses the detector; any other visibility, INVISIBLE included, resumes it.
            if (visibility == GONE) {
                shakeDetector.pause();
            } else {
                shakeDetector.resume();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (shakeDetector !=null) {
            // Both this callback and onWindowVisibilityChanged can resume the detector, so the
            // last of the two to fire decides whether it runs.
            if (!hasWindowFocus) {
                shakeDetector.pause();
            } else {
                shakeDetector.resume();
            }
        }
    }

    public void setTips(String tips) {
        // A null value leaves the tip text that is already shown.
        if (tips != null) {
            setInteractionTips(tips);
        }
    }

    /**
     * Sizes are in pixels. Before inflation they are only stored for startAnimation's path. After
     * inflation they are also applied to the image, whose layout params must be
     * RelativeLayout.LayoutParams. The animator is built once, so a change after the first start
     * does not alter the path.
     */
    public void setFirstSize(int w, int h) {
        firstWidth = w;
        firstHeight = h;

        if (firstImage != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) firstImage.getLayoutParams();
            lp.width = firstWidth;
            lp.height = firstHeight;
            firstImage.setLayoutParams(lp);
        }
    }

    public void setSecondSize(int w, int h) {
        secondWidth = w;
        secondHeight = h;

        if (secondImage != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) secondImage.getLayoutParams();
            lp.width = secondWidth;
            lp.height = secondHeight;
            secondImage.setLayoutParams(lp);
        }
    }

    @Override
    protected void inflateViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(SwipeHintRes.layout, this, true);
        firstImage = rootView.findViewById(SwipeHintRes.firstImage);
        secondImage = rootView.findViewById(SwipeHintRes.secondImage);
    }

    @Override
    public void bindTouchListener(View target, final boolean interceptAd) {
        if (target == null) {
            return;
        }
        // Making the target clickable lets its own touch handling consume ACTION_DOWN, so the
        // listener also receives the ACTION_UP of the same gesture.
        target.setClickable(true);
        target.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (touchPoints == null) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // When interceptScroll is enabled, the parent is told not to take over the
                    // gesture. The ACTION_UP branch lifts that request again.
                    if (isScrollIntercepted() && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    float downX = event.getX();
                    float downY = event.getY();
                    touchPoints.put("downX", downX);
                    touchPoints.put("downY", downY);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // These are the values stored on ACTION_DOWN earlier in the same gesture.
                    float downX = touchPoints.get("downX");
                    float downY = touchPoints.get("downY");
                    float upX = event.getX();
                    float upY = event.getY();

                    // Either axis is enough. For example, with swipeThreshold 100, a move from
                    // (50,300) to (60,150) has dy 150, which fires, even though dx is only 10.
                    if (Math.abs(downY - upY) >= swipeThreshold || Math.abs(downX - upX) >= swipeThreshold) {
                        performInteraction();
                    }

                    // 点击事件
                    if (interceptAd && downX == upX && downY == upY) {
                        performInteraction();
                    }
                }

                // Returning false leaves the target's normal click and touch handling in place.
                return false;
            }
        });
    }

    @Override
    public void startAnimation() {
        if (animatorSet == null) {
            // Integer division runs before the values become floats. At density 1 the defaults
            // give X 73, 73, 120 and Y 13, 73, 73, so the small image first moves down, then
            // right, and then runs the path in reverse.
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(secondImage, "translationX", firstWidth/2, firstWidth/2, firstWidth - secondWidth);
            ObjectAnimator objectAnimatorY= ObjectAnimator.ofFloat(secondImage, "translationY", secondHeight/2, firstHeight/2, firstHeight/2);

            objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorX.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimatorY.setRepeatMode(ValueAnimator.REVERSE);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
            // The 2000 ms duration applies to each child animator, which repeats forever and
            // alternates direction.
            animatorSet.setDuration(2000);
        }

        animatorSet.start();
    }

    @Override
    public void stopAnimation(){
        super.stopAnimation();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void release() {
        super.release();
        if (secondImage != null) {
            secondImage.clearAnimation();
            secondImage = null;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (shakeDetector != null) {
            shakeDetector.release();
            shakeDetector = null;
        }

    }

    public void setSensitivity (double sensitivity) {
        // The threshold comes from ShakeDetector.toThreshold, and the detector starts at once. A
        // shake becomes message 2, which the handler reports as click type 1.
        shakeDetector = new ShakeDetector(getContext(), ShakeDetector.toThreshold(sensitivity), new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake() {
                postDelayedEvent(2);
            }
        });
        shakeDetector.start();
    }

    private void postDelayedEvent(int what) {
        if (eventHandler != null) {
            // The message is handled 100 ms later. The detector is stopped and the tips timer
            // cancelled right away, before that message is delivered.
            eventHandler.sendEmptyMessageDelayed(what, 100);
            if (shakeDetector != null) {
                shakeDetector.stop();
            }
            if (tipsTimer != null) {
                tipsTimer.cancel();
            }
        }
    }

    public void setTipsLogo(int drawables) {
        // A resource id of 0 or below means no logo. rootView must already be inflated for the
        // lookup to work.
        if(drawables > 0){
            TextView action_button = rootView.findViewById(SwipeHintRes.actionButton);
            Drawable leftLogoDrawable = getResources().getDrawable(drawables);
            // setCompoundDrawables uses these bounds, so the logo is drawn as a 20 dp square with
            // 10 dp padding before the text.
            leftLogoDrawable.setBounds(0, 0, DalneRioDisplayUtil.dp2px(20), DalneRioDisplayUtil.dp2px(20));
            action_button.setCompoundDrawables(leftLogoDrawable,null,null,null);
            action_button.setCompoundDrawablePadding(DalneRioDisplayUtil.dp2px(10));
        }
    }

    /**
     * This defaults to false, so the parent may intercept the gesture until
     * setInterceptScroll(true) is called.
     */
    private boolean interceptScroll;

    public void setInterceptScroll(boolean enable) {
        interceptScroll = enable;
    }

    private boolean isScrollIntercepted() {
        return interceptScroll;
    }
}
