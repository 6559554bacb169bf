/*
 * Replaces the button's touch handling. ACTION_DOWN records where the finger landed and shows the
 * pressed state; ACTION_UP measures how far the finger moved toward the end side and clicks only
 * past half the width.
 */
package com.dorvatix.goferhandyprovider.common.proswipebutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton

/**
 * Trip-status button that acts only on a swipe: dragging the finger over more than half its width
 * to the end side performs the click; a plain tap does nothing. Its text is the current status.
 */
class ProSwipeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var downX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                isPressed = true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                // Example: with a width of 400, down at 50 and up at 260 gives 210, which is over
                // 200, so it clicks; in RTL, down at 350 and up at 140 also gives 210.
                val travelled = if (layoutDirection == LAYOUT_DIRECTION_RTL) downX - event.x else event.x - downX
                if (travelled > width / 2f) performClick()
            }
            MotionEvent.ACTION_CANCEL -> isPressed = false
        }
        // The event is always consumed and super is never called, so AppCompatButton's own tap
        // click never happens.
        return true
    }
}
