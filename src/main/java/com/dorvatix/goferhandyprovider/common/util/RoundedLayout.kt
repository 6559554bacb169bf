/*
 * The clip shape is rebuilt on every dispatchDraw from the current size, so both setters only need
 * to invalidate. Children are drawn inside the clip. The canvas is then restored, and the border
 * is stroked along the same path on top of the children.
 */
package com.dorvatix.goferhandyprovider.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.dorvatix.goferhandyprovider.R

/**
 * Frame that clips its children to a circle or a rounded rectangle, with an optional border.
 */
class RoundedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isShapeCircle: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /** Border thickness in pixels. */
    var borderWidth: Int = 0
        set(value) {
            field = value
            borderPaint.strokeWidth = value.toFloat()
            invalidate()
        }

    private var borderShown = true
    /**
     * 12dp converted to pixels once, at construction; at density 2 this is 24 px.
     */
    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
    private val clipPath = Path()
    private val bounds = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        val value = TypedValue()
        // Uses the theme's bgPrimary color when the attribute resolves, otherwise opaque black.
        color = if (context.theme.resolveAttribute(R.attr.bgPrimary, value, true)) value.data else 0xFF000000.toInt()
    }

    init {
        // ViewGroups start with willNotDraw set; clearing it lets this view's own drawing pass
        // run.
        setWillNotDraw(false)
    }

    fun showBorder(show: Boolean) {
        borderShown = show
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        // A circle uses the shorter side: in a 200 x 100 view the center is (100, 50) and the
        // radius is 50.
        if (isShapeCircle) clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW)
        else clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
        // The stroke is centered on the path and drawn after the clip is lifted, so half its width
        // lies outside the shape.
        if (borderShown && borderWidth > 0) canvas.drawPath(clipPath, borderPaint)
    }
}
