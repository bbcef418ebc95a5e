/*
 * Draws two translucent black circles, vertically centered and touching the view's left and right
 * edges. Their radius comes from a layout attribute, or is 24 dp by default. The attribute-taking
 * constructors read the radius before init sets the fill style. onDraw reads the current width and
 * height each time, so onSizeChanged does no work.
 */
package com.dalnerio.biz.widget.sway;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalnerio.res.ids.ResourceIds;
import com.dalnerio.utils.DalneRioDisplayUtil;

public class TeetertotterProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fallback radius, used both as the field's initial value and when the attribute is absent.
     */
    private final int defaultRadius = DalneRioDisplayUtil.dp2px(24);
    private float radius = defaultRadius;

    public TeetertotterProgressBar(Context context) {
        super(context);
        init();
    }

    public TeetertotterProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public TeetertotterProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The single-argument constructor skips this method, and a null context or null attrs
        // leaves the default radius in place.
        if (context == null || attrs == null) {
            return;
        }
        // Reads the radius with the default as fallback; recycle must follow the last read, since
        // the TypedArray is not used after it.
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.StyleIds.STYLE_TEETERTOTTERPROGRESSBAR);
        radius = ta.getDimension(ResourceIds.StyleIds.S_RADIUS, defaultRadius);
        ta.recycle();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#4D000000"));
        // 画背景半圆（左）
        canvas.drawCircle(radius, getHeight() / 2f, radius, paint);
        // 画背景半圆（右）
        canvas.drawCircle(getWidth() - radius, getHeight() / 2f, radius, paint);
    }
}
