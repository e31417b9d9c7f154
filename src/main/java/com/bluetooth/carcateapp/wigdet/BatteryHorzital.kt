package com.bluetooth.carcateapp.wigdet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar filled to value / max; roundRect 1 gives it rounded ends, 0 square ones.
 */
class BatteryHorzital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3A4048") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#37BEF0") }
    private val rect = RectF()
    private var roundRect = 0
    private var max = 100
    private var value = 0f

    fun setRoundRect(roundRect: Int) {
        this.roundRect = roundRect
        invalidate()
    }

    fun setPercent(max: Int) {
        this.max = max
        invalidate()
    }

    fun setPercentValue(value: Float) {
        this.value = value
        invalidate()
    }

    fun setPercentValue(value: Int) = setPercentValue(value.toFloat())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = if (roundRect == 1) height / 2f else 0f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val fraction = if (max > 0) (value / max).coerceIn(0f, 1f) else 0f
        rect.right = width * fraction
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
    }
}
