/*
 * Draws five stars that fill in proportion to a rating from 0 to 5. When the view is clickable, a
 * tap sets a whole-star rating and reports it to a listener. setStar clamps the value and redraws,
 * and onDraw paints each star grey and then clips an orange copy to that star's filled fraction.
 * starPath rebuilds the one shared Path for each star, and onMeasure sizes the view to fit five
 * stars and four gaps inside the padding.
 */
package com.norlatec.jx.view.tool

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.norlatec.jx.tools.Utils

/**
 * 星级显示（5 颗星，按分值部分填充）；可点击时按触点设置星级并通知监听
 */
class RatingBar : View {
    fun interface OnRatingChangeListener {
        fun onRatingChange(star: Float)
    }

    private var star = 0f
    private var listener: OnRatingChangeListener? = null
    /**
     * Star width and height; at a density of 2 this is 28 px, with an 8 px gap.
     */
    private val size = Utils.dp2px(resources, 14f).toFloat()
    private val gap = Utils.dp2px(resources, 4f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style)

    fun setStar(star: Float) {
        this.star = star.coerceIn(0f, 5f)
        invalidate()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At 28 px stars and 8 px gaps the wanted width is 5 * 28 + 4 * 8 = 172 px plus padding,
        // and resolveSize then applies the parent's limits.
        setMeasuredDimension(
            resolveSize((size * 5 + gap * 4).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until 5) {
            val left = paddingLeft + i * (size + gap)
            starPath(left, paddingTop.toFloat())
            paint.color = Color.parseColor("#DDDDDD")
            canvas.drawPath(path, paint)
            // The filled part of this star: whole, none, or the fraction of the last one.
            val fill = (star - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // With a rating of 3.5, the fourth star (i = 3) gets a fill of 0.5, so only its
                // left half is painted orange.
                canvas.clipRect(left, 0f, left + size * fill, height.toFloat())
                paint.color = Color.parseColor("#F99529")
                canvas.drawPath(path, paint)
                canvas.restore()
            }
        }
    }

    private fun starPath(left: Float, top: Float) {
        path.reset()
        val r = size / 2
        val cx = left + r
        val cy = top + r
        for (k in 0 until 10) {
            // Points alternate between the outer radius and 0.4 of it, one every 36 degrees
            // starting straight up, which gives a five-pointed star.
            val radius = if (k % 2 == 0) r else r * 0.4f
            val angle = Math.toRadians(-90.0 + k * 36)
            val x = cx + radius * Math.cos(angle).toFloat()
            val y = cy + radius * Math.sin(angle).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable) return false
        if (event.action == MotionEvent.ACTION_UP) {
            // The touch position is rounded up to whole stars. With a 36 px step, a tap 80 px past
            // the left padding gives 80 / 36 ≈ 2.2, so 3 stars, and setStar keeps the result
            // within 0 to 5.
            setStar(Math.ceil(((event.x - paddingLeft) / (size + gap)).toDouble()).toFloat())
            listener?.onRatingChange(star)
        }
        // Every event is consumed while the view is clickable, so the rest of the press sequence
        // keeps reaching this view.
        return true
    }
}
