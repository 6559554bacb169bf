/*
 * Image view that draws a faint full circle and, on top of it, an arc whose sweep follows
 * setValue. Both paints share width, cap and colour; only the track is dimmed.
 */
package com.dorvatix.goferhandyprovider.common.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.dorvatix.goferhandyprovider.R

/**
 * Round image with a progress ring around it; the ring shows value percent of a full turn,
 * starting at the top.
 */
class CircularMusicProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var value = 0f
    private val ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    private val ring = RectF()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        val typed = TypedValue()
        // Uses the theme's bgPrimary when it resolves, otherwise opaque black.
        color = if (context.theme.resolveAttribute(R.attr.bgPrimary, typed, true)) typed.data else 0xFF000000.toInt()
    }
    /**
     * Copies the progress paint, then alpha 60 of 255 makes the track a faint version of the same
     * colour.
     */
    private val trackPaint = Paint(progressPaint).apply { alpha = 60 }

    /** Progress in percent, 0 to 100. */
    fun setValue(newValue: Float) {
        value = newValue.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        // Inset by half the stroke width so the stroke, which is centred on this path, stays
        // inside the view.
        ring.set(half, half, width - half, height - half)
        canvas.drawArc(ring, 0f, 360f, false, trackPaint)
        // Angle 0 is three o'clock, so -90 starts at the top. A value of 25 gives a 90 degree
        // sweep that ends at three o'clock.
        canvas.drawArc(ring, -90f, 360f * value / 100f, false, progressPaint)
    }
}
