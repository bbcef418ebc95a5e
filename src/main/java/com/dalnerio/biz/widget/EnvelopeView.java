/*
 * Custom view that draws an envelope on every onDraw. It first fills a body outline with a
 * V-shaped flap notch at the top and rounded bottom corners, shaded by a vertical gradient between
 * two fixed colours. It then strokes the two flap edges in white at 5px.
 */
package com.dalnerio.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * 说明: 信封view
 */
public class EnvelopeView extends View {
    private int startColor = Color.parseColor("#FDE1C9");
    private int endColor = Color.parseColor("#B1865D");

    public EnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flap tip sits 50px above the vertical centre; for example, a 400px-tall view puts it
        // at y=150.
        int minY = 50;

        float minX = 0;
        float minTempY = 0;

        float maxX = getWidth();
        float maxY = getHeight();

        float radius = DalneRioDisplayUtil.dp2px(20);
//        画信封背景
        Path path1 = new Path();
        path1.moveTo(minX, minTempY);
        path1.lineTo(getWidth() / 2, getHeight() / 2 - minY);
        path1.lineTo(maxX, minTempY);
        // The control point equals the end point, so this adds no visible curve.
        path1.quadTo(maxX, minTempY, maxX, minTempY);

//        画圆角
        path1.lineTo(maxX, maxY - radius);
        // Each bottom corner is a quadratic curve whose control point is the corner itself, with a
        // 20dp radius.
        path1.quadTo(maxX, maxY, maxX - radius, maxY);
        path1.lineTo(minX + radius, maxY);
        path1.quadTo(minX, maxY, minX, maxY - radius);
        // The top-left corner gets no rounding; the path runs straight back to its start.
        path1.lineTo(minX, minTempY + radius);
        path1.lineTo(minX, minTempY);
        path1.close();
//        设置纵向线性渐变样式
        Paint paint1 = new Paint();
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        paint1.setShader(linearGradient);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);
        // With a shader set, the paint's colour contributes only its alpha, which for red is fully
        // opaque.
        paint1.setColor(Color.RED);
        paint1.setStrokeWidth(5);

        canvas.drawPath(path1, paint1);


//        画盖子的边线
        path1.reset();
        path1.moveTo(minX, minTempY);
        path1.lineTo(getWidth() / 2, getHeight() / 2 - minY);
        path1.lineTo(maxX, minTempY);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.WHITE);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(5);
        canvas.drawPath(path1, paint2);
    }
}
