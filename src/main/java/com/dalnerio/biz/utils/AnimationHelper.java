/*
 * Builds a new 500 ms slide-in on each call: the view starts one full height of itself below its
 * place (Y from 1.0 to 0 relative to itself) and moves up, with no horizontal shift.
 */
package com.dalnerio.biz.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    public static TranslateAnimation createSlideInAnimation () {
        TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0);
        slideIn.setDuration(500);
        return slideIn;
    }

}
