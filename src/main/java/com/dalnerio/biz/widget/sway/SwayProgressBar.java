/*
 * Draws a gray 106-degree arc across the top of a circle of radius 40 dp, with an arrow bitmap at
 * each end. A white progress arc grows from the top center toward one end. Progress is
 * currentProgress divided by maxProgress; orientation 1 grows the arc to the right, and any other
 * value grows it to the left. At full progress the arrow on the growing side switches to its done
 * bitmap. The setters only store values and do not request a redraw.
 */
package com.dalnerio.biz.widget.sway;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalnerio.core.res.DrawableIds;
import com.dalnerio.utils.DalneRioDisplayUtil;

public class SwayProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arcPath = new Path();
    private final Path progressPath = new Path();
    private final float radius = DalneRioDisplayUtil.dp2px(40);
    /**
     * Progress units for a full sweep; getCurrentPercent divides by this, so zero gives a
     * non-finite percent.
     */
    private float maxProgress = 24f; // Max Progress
    private float currentProgress; // Current Progress
    // 0=ACLOCKWISE 1=CLOCKWISE
    private int orientation = 0;
    private RectF oval;
    private Bitmap leftArrow;
    private Bitmap rightArrow;
    private Bitmap leftArrowDone;
    private Bitmap rightArrowDone;

    public SwayProgressBar(Context context) {
        super(context);
        init();
    }

    public SwayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwayProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Decodes the four arrow bitmaps once; onDraw centers every one of them using the left arrow's
     * width and height.
     */
    private void init() {
        paint.setStrokeWidth(DalneRioDisplayUtil.dp2px(5));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        BitmapFactory.Options options = new BitmapFactory.Options();
        leftArrow = BitmapFactory.decodeResource(
                getResources(), DrawableIds.leftArrow, options);
        rightArrow = BitmapFactory.decodeResource(
                getResources(), DrawableIds.rightArrow, options);
        leftArrowDone = BitmapFactory.decodeResource(
                getResources(), DrawableIds.leftArrowDone, options);
        rightArrowDone = BitmapFactory.decodeResource(
                getResources(), DrawableIds.rightArrowDone, options);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Android measures angles clockwise from 3 o'clock, so starting at 217 and sweeping 106
        // ends at 323, giving an arc symmetric about 270, the top.
        arcPath.reset();
        oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        arcPath.addArc(oval, 217, 106);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#6F7170"));
        // Background
        canvas.drawPath(arcPath, paint);
        // Arrows
        float leftArrowX = (float) (getWidth() / 2f - radius * Math.sin(Math.toRadians(53)));
        float leftArrowY = (float) (getHeight() / 2f - radius * Math.cos(Math.toRadians(53)));
        int width = leftArrow.getWidth();
        int height = leftArrow.getHeight();
        float rightArrowX = (float) (getWidth() / 2f + radius * Math.sin(Math.toRadians(53)));
        float rightArrowY = (float) (getHeight() / 2f - radius * Math.cos(Math.toRadians(53)));
        // An exact float comparison: the done arrow shows only when currentProgress equals
        // maxProgress, on the left for orientation 0 and on the right for 1.
        if (getCurrentPercent() == 1 && orientation == 0) {
            canvas.drawBitmap(leftArrowDone, leftArrowX - width / 2f, leftArrowY - height / 2f, paint);
            canvas.drawBitmap(rightArrow, rightArrowX - width / 2f, rightArrowY - height / 2f, paint);
        } else if (getCurrentPercent() == 1 && orientation == 1) {
            canvas.drawBitmap(leftArrow, leftArrowX - width / 2f, leftArrowY - height / 2f, paint);
            canvas.drawBitmap(rightArrowDone, rightArrowX - width / 2f, rightArrowY - height / 2f, paint);
        } else {
            canvas.drawBitmap(leftArrow, leftArrowX - width / 2f, leftArrowY - height / 2f, paint);
            canvas.drawBitmap(rightArrow, rightArrowX - width / 2f, rightArrowY - height / 2f, paint);
        }
        // Progress
        progressPath.reset();
        // Starts at 270, the top, and sweeps by the signed angle; a negative sweep runs
        // counterclockwise toward the left end.
        progressPath.addArc(getOval(), 270, getCurrentProgressPath());
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPath(progressPath, paint);
    }

    /**
     * Builds the oval if onDraw runs before onSizeChanged has set it; after that, the stored value
     * is reused.
     */
    private RectF getOval() {
        if (null != oval) {
            return oval;
        }
        return oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
    }

    private float getCurrentPercent() {
        return (currentProgress / maxProgress);
    }

    /**
     * Maps the percent onto half of the 106-degree arc so that full progress reaches one end. For
     * example, at 12 of 24 the sweep is 106 * 0.5 / 2 = 26.5 degrees. Orientation 1 returns this
     * positive (clockwise, rightward); any other value returns it negative.
     */
    private float getCurrentProgressPath() {
        float percent = getCurrentPercent();
        float currentProgressPaht = 106 * percent / 2;
        if (orientation == 1) {
            return currentProgressPaht;
        }
        return -currentProgressPaht;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setCurrentProgress(float progress) {
        currentProgress = progress;
    }

    /**
     * Values other than 0 and 1 sweep like 0 but never show a done arrow.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
