/*
 * Stand-in for com.github.vipulasri.timelineview.TimelineView (vipulasri Timeline-View, not served): a
 * vertical timeline cell that draws its marker and the line above it (left out on the first item) and
 * below it (left out on the last item), plain or dashed.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private static final int NORMAL = 0;
    private static final int BEGIN = 1;
    private static final int END = 2;
    private static final int ONLY_ONE = 3;
    private static final int LINE_STYLE_DASHED = 1;

    private final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int markerSize;
    private int markerColor;
    private boolean markerInCenter = true;
    private int markerPaddingLeft;
    private int markerPaddingTop;
    private int markerPaddingRight;
    private int markerPaddingBottom;
    private int linePadding;
    private int lineWidth;
    private int lineStyle;
    private int lineStyleDashLength;
    private int lineStyleDashGap;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    /**
     * Only sizes and colors are set here; XML attributes such as marker, line style and paddings
     * are not read, while the library's TimelineView reads all of them from the layout.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        lineWidth = (int) (2 * density);
        lineStyleDashLength = (int) (8 * density);
        lineStyleDashGap = (int) (4 * density);
        startPaint.setColor(Color.GRAY);
        endPaint.setColor(Color.GRAY);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLY_ONE;
        if (position == 0) return BEGIN;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void initLine(int viewType) {
        showStartLine = viewType != BEGIN && viewType != ONLY_ONE;
        showEndLine = viewType != END && viewType != ONLY_ONE;
        invalidate();
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        tintMarker();
        invalidate();
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
        tintMarker();
        invalidate();
    }

    public boolean isMarkerInCenter() {
        return markerInCenter;
    }

    public void setMarkerInCenter(boolean markerInCenter) {
        this.markerInCenter = markerInCenter;
        invalidate();
    }

    public void setMarkerPaddingLeft(int padding) {
        markerPaddingLeft = padding;
        invalidate();
    }

    public void setMarkerPaddingTop(int padding) {
        markerPaddingTop = padding;
        invalidate();
    }

    public void setMarkerPaddingRight(int padding) {
        markerPaddingRight = padding;
        invalidate();
    }

    public void setMarkerPaddingBottom(int padding) {
        markerPaddingBottom = padding;
        invalidate();
    }

    public void setLinePadding(int linePadding) {
        this.linePadding = linePadding;
        invalidate();
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startPaint.setColor(color);
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endPaint.setColor(color);
        initLine(viewType);
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    public int getLineStyleDashLength() {
        return lineStyleDashLength;
    }

    public void setLineStyleDashLength(int lineStyleDashLength) {
        this.lineStyleDashLength = lineStyleDashLength;
        invalidate();
    }

    public int getLineStyleDashGap() {
        return lineStyleDashGap;
    }

    public void setLineStyleDashGap(int lineStyleDashGap) {
        this.lineStyleDashGap = lineStyleDashGap;
        invalidate();
    }

    private void tintMarker() {
        if (marker != null && markerColor != 0) marker.mutate().setColorFilter(markerColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = markerSize + markerPaddingLeft + markerPaddingRight + getPaddingLeft() + getPaddingRight();
        int height = markerSize + markerPaddingTop + markerPaddingBottom + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getPaddingLeft() + markerPaddingLeft + (getWidth() - getPaddingLeft() - getPaddingRight()
                - markerPaddingLeft - markerPaddingRight) / 2;
        int top = markerInCenter ? (getHeight() - markerSize) / 2 + markerPaddingTop - markerPaddingBottom
                : getPaddingTop() + markerPaddingTop;
        int bottom = top + markerSize;
        for (Paint paint : new Paint[]{startPaint, endPaint}) {
            paint.setStrokeWidth(lineWidth);
            paint.setPathEffect(lineStyle == LINE_STYLE_DASHED
                    ? new DashPathEffect(new float[]{lineStyleDashLength, lineStyleDashGap}, 0) : null);
        }
        if (showStartLine) canvas.drawLine(cx, 0, cx, top - linePadding, startPaint);
        if (showEndLine) canvas.drawLine(cx, bottom + linePadding, cx, getHeight(), endPaint);
        // With no marker set, nothing is drawn where the marker would be; the library falls back
        // to its own default marker drawable.
        if (marker != null) {
            marker.setBounds(cx - markerSize / 2, top, cx + markerSize / 2, bottom);
            marker.draw(canvas);
        }
    }
}
