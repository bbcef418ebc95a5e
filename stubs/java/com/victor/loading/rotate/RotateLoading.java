// Stand-in for the RotateLoading view (com.victor.loading.rotate), which Maven Central does not serve.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A spinning arc, drawn and turning only between start() and stop(). */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private boolean started;
    private float angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    /**
     * No custom XML attributes are read: the colour is fixed and the arc width follows the view
     * size, unlike the library's RotateLoading, which takes them from attributes.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3F7FE0);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(arc, angle, 270, false, paint);
        angle = (angle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
