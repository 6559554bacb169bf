/*
 * Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar, not served): a row of five stars that holds,
 * draws and reports its rating; touching it sets the rating unless it is an indicator.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    public enum Gravity { Left, Right }

    /**
     * Fixed at five stars; the library reads its star count from a layout attribute.
     */
    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private float rating;
    private Gravity gravity = Gravity.Left;
    private boolean indicator;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = 28 * getResources().getDisplayMetrics().density;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (starSize * STARS) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        float x = event.getX() - getPaddingLeft();
        if (gravity == Gravity.Right) x = starSize * STARS - x;
        // A touch gives whole stars only, while the library's step size can give fractions; no
        // rating-change listener is called either.
        setRating((float) Math.ceil(x / starSize));
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            int slot = gravity == Gravity.Right ? STARS - 1 - i : i;
            // A star is filled whole once the rating reaches its midpoint; the library fills stars
            // partly for fractional ratings.
            drawStar(canvas, getPaddingLeft() + slot * starSize, getPaddingTop(), i + 0.5f <= rating);
        }
    }

    private void drawStar(Canvas canvas, float left, float top, boolean filled) {
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize * 0.45f;
        float inner = outer * 0.4f;
        star.reset();
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float radius = point % 2 == 0 ? outer : inner;
            float px = cx + (float) (radius * Math.cos(angle));
            float py = cy + (float) (radius * Math.sin(angle));
            if (point == 0) star.moveTo(px, py);
            else star.lineTo(px, py);
        }
        star.close();
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(starSize / 20);
        paint.setColor(filled ? Color.rgb(255, 193, 7) : Color.GRAY);
        canvas.drawPath(star, paint);
    }
}
