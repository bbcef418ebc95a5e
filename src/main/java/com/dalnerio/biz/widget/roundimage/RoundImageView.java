/*
 * Lets callers give one corner radius in dp; setRadius converts it to px with dp2px and applies it
 * to all four corners of the parent's rounded clip.
 */
package com.dalnerio.biz.widget.roundimage;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * Rounded ImageView whose radius is given in dp.
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radiusDp) {
        setCornerRadius(DalneRioDisplayUtil.dp2px(radiusDp));
    }
}
