// Stand-in for ExpandIcon (com.github.zagum:Android-ExpandIcon), which is not served.
package com.github.zagum.expandicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A chevron that points down (MORE), up (LESS) or is flat (INTERMEDIATE). No animation. */
public class ExpandIconView extends View {
    public static final int MORE = 0;
    public static final int LESS = 1;
    public static final int INTERMEDIATE = 2;

    private int state = MORE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ExpandIconView(Context context) {
        this(context, null);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are not read, so colour, padding and stroke options set in a layout are
     * ignored here, unlike the library, which styles the chevron from them; the stroke is always
     * black and 2 dp wide.
     */
    public ExpandIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public int getState() {
        return state;
    }

    public void setState(int state, boolean animate) {
        if (state != MORE && state != LESS && state != INTERMEDIATE) {
            throw new IllegalArgumentException("Unknown state " + state);
        }
        this.state = state;
        invalidate();
    }

    /** MORE becomes LESS; LESS and INTERMEDIATE become MORE. */
    public void switchState() {
        switchState(true);
    }

    public void switchState(boolean animate) {
        setState(state == MORE ? LESS : MORE, animate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        float half = Math.min(w, h) * 0.35f;
        float tip = state == MORE ? half / 2f : state == LESS ? -half / 2f : 0f;
        path.reset();
        path.moveTo(cx - half, cy - tip);
        path.lineTo(cx, cy + tip);
        path.lineTo(cx + half, cy - tip);
        canvas.drawPath(path, paint);
    }
}
