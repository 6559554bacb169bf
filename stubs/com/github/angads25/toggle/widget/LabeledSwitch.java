/*
 * Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (angads25 toggle, not served): a switch that
 * draws a track, a thumb and the label of its state, and toggles on click.
 */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

/**
 * Layout attributes reach only the superclass: the labels and text size keep their defaults here,
 * while the library's LabeledSwitch reads its state, colors and labels from its XML attributes.
 */
public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final float density;
    private int textSize = 11;
    private String labelOn = "ON";
    private String labelOff = "OFF";

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Text size of the label, in sp. */
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public String getLabelOn() {
        return labelOn;
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        invalidate();
    }

    public String getLabelOff() {
        return labelOff;
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        track.set(0, 0, width, height);
        paint.setColor(isOn ? Color.rgb(76, 175, 80) : Color.LTGRAY);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb is drawn straight at its end position; the library animates it across the
        // track.
        float thumbX = isOn ? width - radius : radius;
        canvas.drawCircle(thumbX, radius, radius * 0.8f, paint);
        paint.setColor(isOn ? Color.WHITE : Color.DKGRAY);
        paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        float labelX = isOn ? (width - 2 * radius) / 2 : 2 * radius + (width - 2 * radius) / 2;
        float labelY = radius - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(isOn ? labelOn : labelOff, labelX, labelY, paint);
    }
}
