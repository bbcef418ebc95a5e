/*
 * Evaluates one point on a quadratic Bézier curve for a parameter t and returns it as a new
 * PointF, leaving the input points unchanged.
 */
package com.dalnerio.biz.utils;

import android.graphics.PointF;

/**
 * 贝塞尔曲线工具类
 */
public class BezierUtils {

    // 二次贝塞尔曲线计算公式：B(t) = (1 - t)^2P0 + 2t(1 - t)P1 + t^2P2
    public static PointF quadraticBezier(float t, PointF startP, PointF controlP, PointF endPoint)
    {
        PointF p = new PointF();
        // At t=0 the result is the start point and at t=1 the end point; at t=0.5 the weights are
        // 0.25, 0.5 and 0.25.
        p.x = (1-t)*(1-t)*startP.x + 2*t*(1-t)*controlP.x + t*t*endPoint.x;
        p.y = (1-t)*(1-t)*startP.y + 2*t*(1-t)*controlP.y + t*t*endPoint.y;
        return p;
    }
}
