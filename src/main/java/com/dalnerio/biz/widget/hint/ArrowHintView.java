/*
 * Shows a hand image that bounces up and down as an interaction hint on top of BaseHintView.
 * inflateViews loads the layout, finds the hand image and sets the tip text; startAnimation builds
 * one looping translate animation on first use and reuses it after that. stopAnimation halts the
 * motion but keeps the animation for a later restart, while release also drops both references.
 */
package com.dalnerio.biz.widget.hint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.dalnerio.ui.res.ArrowHintRes;
import com.dalnerio.core.res.SplashTextKeys;

import java.util.HashMap;

public class ArrowHintView extends BaseHintView {
    public static int mode = 1;

    private ImageView handView;
    private TranslateAnimation bounceAnimation;
    public ArrowHintView(Context context, String adType) {
        super(context, false, false, adType);
        new HashMap<>();

    }

    @Override
    public void setShowActionBarUi(boolean isShowActionBar) {
        if (isShowActionBar) {
            // actionBarOffset is inherited from BaseHintView. It is set to 150 when the action bar
            // is shown and to 32 otherwise.
            actionBarOffset = 150;
        } else {
            actionBarOffset = 32;
        }
    }

    @Override
    protected void inflateViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root it was given, so rootView is this view
        // and the layout becomes its child.
        rootView = inflater.inflate(ArrowHintRes.layout, this, true);
        handView = rootView.findViewById(ArrowHintRes.handImage);
        setInteractionTips(getTipsText(2,21,adType,SplashTextKeys.arrowTips));
    }

    @Override
    protected void startAnimation() {
        // The animation is created only once, so calling startAnimation again restarts the same
        // object.
        if (bounceAnimation == null) {
            // 创建上下反复移动的动画效果
            bounceAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 15, Animation.ABSOLUTE, -15
            );
            // The image moves from 15 px below to 15 px above its place. REVERSE then sends it
            // back, so one full up-and-down cycle takes 2000 ms.
            bounceAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            bounceAnimation.setDuration(1000);
            bounceAnimation.setRepeatCount(Animation.INFINITE);
            bounceAnimation.setRepeatMode(Animation.REVERSE);
        }

        // handView is set in inflateViews, so that method must run before this one.
        handView.startAnimation(bounceAnimation);
    }

    @Override
    public void stopAnimation(){
        if (bounceAnimation != null) {
            bounceAnimation.cancel();
        }
        if (handView != null) {
            handView.clearAnimation();
        }
    }

    @Override
    public void release() {
        super.release();
        if (handView != null) {
            handView.clearAnimation();
            handView = null;
        }
        if (bounceAnimation != null) {
            bounceAnimation.cancel();
            bounceAnimation = null;
        }
    }
}
