/*
 * Stand-in for com.hadiidbouk.charts.ChartProgressBar (hadiidbouk ChartProgressBar, not served): draws a bar
 * for each BarData, its height the value's share of the maximum, with the title below and the pin text above.
 */
package com.hadiidbouk.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ChartProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ArrayList<BarData> dataList = new ArrayList<>();
    private float maxValue;

    public ChartProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are not read, while the library's ChartProgressBar takes its bar sizes and
     * colors from its XML attributes.
     */
    public ChartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(ArrayList<BarData> dataList) {
        this.dataList = dataList;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /** Draws the bars of the data list and maximum given. */
    public void build() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) return;
        float text = paint.getTextSize() * 1.5f;
        float slot = (float) getWidth() / dataList.size();
        float barWidth = Math.min(slot * 0.5f, 16 * density);
        float bottom = getHeight() - text;
        float room = bottom - text;
        for (int i = 0; i < dataList.size(); i++) {
            BarData bar = dataList.get(i);
            float share = maxValue > 0 ? Math.max(0, Math.min(1, bar.barValue / maxValue)) : 0;
            float cx = slot * i + slot / 2;
            float top = bottom - room * share;
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(cx - barWidth / 2, bottom - room, cx + barWidth / 2, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(cx - barWidth / 2, top, cx + barWidth / 2, bottom, paint);
            canvas.drawText(bar.barTitle, cx, getHeight() - paint.descent(), paint);
            if (bar.barValue > 0) canvas.drawText(bar.pinText, cx, top - paint.descent(), paint);
        }
    }
}
