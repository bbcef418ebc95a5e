/*
 * Scales an image view by pinch: each scale step multiplies the running factor, clamps it to 1–5
 * and applies it as scaleX and scaleY around the gesture's focus point, while touches outside a
 * pinch still reach the ImageView's own handling.
 */
package com.norlatec.jx.view.tool

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放的图片（1 到 5 倍，以双指中心为缩放点）
 */
class ScaleView : AppCompatImageView {
    private var scale = 1f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Factors compound across steps, so at 4.5 a step of 1.2 gives 5.4, clamped to 5, and
            // pinching in below 1 comes back to 1.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 5f)
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Long clicks still go through the ImageView; the whole gesture is kept so pinches arrive.
        if (!detector.isInProgress) super.onTouchEvent(event)
        return true
    }
}
