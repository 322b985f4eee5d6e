// Stand-in for Loopeer ShadowView (com.loopeer.lib:shadow), which is not served.
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that draws a soft shadow of its shadow colour behind its content. */
public class ShadowView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shadowColor = Color.argb(60, 0, 0, 0);
    private final float radius;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The blur radius, corner radius and downward offset all come from a fixed 4dp here, and
        // XML attributes are ignored, unlike the Loopeer view, which reads them.
        radius = 4f * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(shadowColor);
        paint.setShadowLayer(radius, 0f, radius / 2f, shadowColor);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
