/*
 * Draws a white dashed stroke, 5 px wide, along a path built from three points. For type 23 the
 * path is a quadratic curve from the left point to the right point, bent toward the center point.
 * For type 22 it is a straight line from left to right that ignores the center point.
 * setStrikePoints stores the points and builds the path, and onDraw strokes whatever the path
 * holds.
 */
package com.dalnerio.biz.widget.interaction.slideanimalview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DottedLineView extends View {
    private Paint paint;
    private Path path;
    /**
     * 23 selects the curve and 22 the straight line; any other value leaves the path unchanged.
     */
    private int slideType = 23;
    private int leftStrikeX, leftStrikeY;
    private int centerStrikeX, centerStrikeY;
    private int rightStrikeX, rightStrikeY;

    public DottedLineView(Context context) {
        super(context);
        initPaint();
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DottedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setStrikePoints(int slideType, int leftStrikeX, int leftStrikeY, int centerStrikeX, int centerStrikeY, int rightStrikeX, int rightStrikeY) {
        this.slideType = slideType;
        this.leftStrikeX = leftStrikeX;
        this.leftStrikeY = leftStrikeY;

        this.centerStrikeX = centerStrikeX;
        this.centerStrikeY = centerStrikeY;

        this.rightStrikeX = rightStrikeX;
        this.rightStrikeY = rightStrikeY;

        updatePath();
    }

    /**
     * After release the path is null, so this does nothing.
     */
    public void updatePath() {
        if (this.path != null) {
            // The curve bends toward the center point but does not pass through it.
            if (this.slideType == 23) {
                this.path.moveTo(leftStrikeX, leftStrikeY);
                this.path.quadTo(centerStrikeX, centerStrikeY, rightStrikeX, rightStrikeY);
            } else if (this.slideType == 22) {
                this.path.moveTo(leftStrikeX, leftStrikeY);
                this.path.lineTo(rightStrikeX, rightStrikeY);
            }
        }
    }

    private void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // Alternating 15 px dashes and 15 px gaps, with the pattern shifted by 1 px.
        PathEffect pathEffect = new DashPathEffect(new float[]{15, 15, 15, 15}, 1);
        paint.setPathEffect(pathEffect);
        paint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void release() {
        if (paint != null) {
            paint = null;
        }

        if (path != null) {
            path = null;
        }
    }
}
