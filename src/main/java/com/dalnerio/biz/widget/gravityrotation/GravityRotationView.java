/*
 * Shifts its content a few pixels as the device tilts. updateOrientation turns gravity and
 * magnetic readings into whole-degree pitch and roll and measures them against the first reading
 * it saw. It then starts an 80 ms linear Scroller animation toward the new offset, and
 * computeScroll moves the scroll position each frame until the Scroller finishes. direction flips
 * the sign, so a front view and a back view fed the same readings move opposite ways.
 */
package com.dalnerio.biz.widget.gravityrotation;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.dalnerio.utils.DalneRioDisplayUtil;

public class GravityRotationView extends LinearLayout {

    private Scroller scroller;

    private int direction = -1;             // 滚动方向系数，背面视图为 1，正面视图为 -1

    /**
     * Angles of the last reading that started a scroll; smaller changes accumulate until one axis
     * differs from these by at least 2 degrees.
     */
    private int rotationAngleX = 0;         // 设备绕 X 轴倾斜的角度
    private int rotationAngleY = 0;         // 设备绕 Y 轴倾斜的角度

    /**
     * -1 on both means no reference yet; the first reading becomes the base, and every offset is
     * proportional to the tilt away from it.
     */
    private int baseAngleX = -1;            // 基准 X 角度
    private int baseAngleY = -1;            // 基准 Y 角度

    public GravityRotationView(Context context) {
        super(context);
        initScroller(context, null, 0);
    }

    public GravityRotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context, attrs, 0);
    }

    public GravityRotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context, attrs, defStyleAttr);
    }

    private void initScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        scroller = new Scroller(context, new LinearInterpolator());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Returns false once the scroll is done; until then each frame applies the new position
        // and requests another redraw, which calls back here.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    // 开始平滑滚动
    private void smoothScrollBy(int dx, int dy) {
        // dx and dy are relative to the current position; starting again replaces any scroll still
        // running.
        scroller.startScroll(getScrollX(), getScrollY(), dx, dy, 80); // 80ms 的滚动时长
        invalidate(); // 触发重绘，开始执行滚动
    }

    /**
     * dp 转 px
     */
    private int dpToPx(int dpValue) {
        return DalneRioDisplayUtil.dp2px(dpValue);
    }

    public void setDirection(Boolean isBack) {
        if (isBack) {
            direction = 1;
        } else {
            direction = -1;
        }
    }

    public void updateOrientation(float[] gravityValues, float[] geomagneticValues) {
        float[] values = new float[3];
        float[] R = new float[9];

        // 获取设备的旋转角度
        SensorManager.getRotationMatrix(R, null, gravityValues, geomagneticValues);
        SensorManager.getOrientation(R, values);

        // 将弧度转换为角度
        values[0] = (float) Math.toDegrees(values[0]);  // 绕 z 轴的角度
        values[1] = (float) Math.toDegrees(values[1]);  // 绕 x 轴的角度
        values[2] = (float) Math.toDegrees(values[2]);  // 绕 y 轴的角度

        // 获取新的旋转角度
        int newRotX = (int) values[1];  // 绕 x 轴的旋转角度
        int newRotY = (int) values[2];  // 绕 y 轴的旋转角度

        // 第一次更新时，初始化基准角度
        if (baseAngleX == -1 && baseAngleY == -1) {
            baseAngleX = newRotX;
            baseAngleY = newRotY;
        }

        // 计算角度变化量
        int deltaX = Math.abs(newRotX - rotationAngleX);
        int deltaY = Math.abs(newRotY - rotationAngleY);

        // An axis that fails its range check below keeps the target of the previous scroll.
        int newScrollX = scroller.getFinalX();  // 默认使用 Scroller 的最终位置
        int newScrollY = scroller.getFinalY();  // 默认使用 Scroller 的最终位置

        // 调整滚动位置的触发条件：X轴或Y轴角度变化在 [2, 40) 范围内
        if ((2 <= deltaY && deltaY < 40) || (2 <= deltaX && deltaX < 40)) {
            // 绕 X 轴（Y轴滚动）
            if (-40 < newRotX - baseAngleX && newRotX - baseAngleX <= 0 || 1 <= newRotX - baseAngleX && newRotX - baseAngleX < 40) {
                // For integer angles the check above accepts a pitch of -39 to 39 degrees from the
                // base.
                int mMaxMovingRange;
                if (direction == -1) {
                    // 正面视图的运动范围更大
                    mMaxMovingRange = dpToPx(5);
                } else {
                    // 背面视图的运动范围较小
                    mMaxMovingRange = dpToPx(3);
                }
                // Multiplying before dividing keeps precision: if dpToPx(5) returns 15 on the
                // front view, a pitch 7 degrees past the base gives 1 * 15 * 7 / 14 = 7 px.
                newScrollY = -direction * mMaxMovingRange * (newRotX - baseAngleX) / 14;  // 基于角度变化，计算滚动位置
            }

            // 绕 Y 轴（X轴滚动）
            if (-40 < newRotY - baseAngleY && newRotY - baseAngleY <= 0 || 1 <= newRotY - baseAngleY && newRotY - baseAngleY < 40) {
                int mMaxMovingRange = dpToPx(17);
                // If dpToPx(17) returns 51, a roll 20 degrees past the base gives -1 * 51 * 20 /
                // 40 = -25 px on the front view, since -25.5 truncates toward zero.
                newScrollX = direction * mMaxMovingRange * (newRotY - baseAngleY) / 40;  // 基于角度变化，计算滚动位置
            }

            // 计算从当前滚动位置到目标滚动位置的增量
            int dx = newScrollX - getScrollX();  // X 轴方向的增量
            int dy = newScrollY - getScrollY();  // Y 轴方向的增量

            // 使用 Scroller 开始平滑滚动
            smoothScrollBy(dx, dy);

            // 更新当前的旋转角度
            rotationAngleX = newRotX;
            rotationAngleY = newRotY;
        }
    }

    // 在需要时获取当前的旋转角度
    public int getRotationAngleX() {
        return rotationAngleX;
    }

    public int getRotationAngleY() {
        return rotationAngleY;
    }

    // 在需要时手动设置旋转角度，以确保切换视图时位置不变
    public void setRotationAngleX(int rotationAngleX) {
        this.rotationAngleX = rotationAngleX;
    }

    public void setRotationAngleY(int rotationAngleY) {
        this.rotationAngleY = rotationAngleY;
    }
}
