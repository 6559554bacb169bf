/*
 * Drawable that paints WAVES filled circles spaced evenly in phase, driven by a repeating
 * ValueAnimator running from 0 to 1. startAnimation and stopAnimation own the animator. draw
 * paints nothing while the animator is null, so a stopped drawable is blank.
 */
package com.dorvatix.goferhandyprovider.common.helper

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Background of rings in the given colour that grow from the centre out to radius and fade as they
 * go, repeating while the animation runs.
 */
class WaveDrawable(private val color: Int, private val radius: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var interpolator: Interpolator = LinearInterpolator()
    private var animator: ValueAnimator? = null
    private var progress = 0f

    fun setWaveInterpolator(interpolator: Interpolator) {
        // Only startAnimation reads this, so a new interpolator takes effect on the next start.
        this.interpolator = interpolator
    }

    fun startAnimation() {
        // Cancels any running animator first, so repeated starts never leave two animators
        // updating progress.
        stopAnimation()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = this@WaveDrawable.interpolator
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidateSelf()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        // Progress goes back to 0, and invalidateSelf redraws, which now paints nothing because
        // animator is null.
        progress = 0f
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (animator == null) return
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        for (i in 0 until WAVES) {
            // Each wave is offset by a third of a cycle; with progress 0.5 the fractions are 0.5,
            // about 0.83 and about 0.17.
            val fraction = (progress + i.toFloat() / WAVES) % 1f
            // Alpha falls from the colour's own alpha at the centre to 0 at radius, scaled by 1
            // minus fraction.
            paint.color = Color.argb(((1f - fraction) * Color.alpha(color)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
            canvas.drawCircle(cx, cy, radius * fraction, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val WAVES = 3
        private const val DURATION = 2500L
    }
}
