/* Stand-in for io.github.krtkush.lineartimer.LinearTimerView (LinearTimer, not served): a circle with an arc that LinearTimer advances. */
package io.github.krtkush.lineartimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LinearTimerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private float radius;
    private float startAngle = 270;
    private float sweepAngle;

    public LinearTimerView(Context context) {
        this(context, null);
    }

    public LinearTimerView(Context context, AttributeSet attrs) {
        // attrs are ignored: the radius (40 dp), stroke width (4 dp) and the light and dark gray
        // colors are fixed, whereas LinearTimerView reads these from its XML attributes.
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        radius = 40 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
    }

    public void setCircleRadiusInDp(int radiusInDp) {
        radius = radiusInDp * density;
        requestLayout();
        invalidate();
    }

    void setArc(float startAngle, float sweepAngle) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (2 * radius + paint.getStrokeWidth());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, 2 * radius + half, 2 * radius + half);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
    }
}
