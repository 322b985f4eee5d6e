// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

/** Adds line width and the fill under the line (a colour or a drawable). */
public abstract class LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {
    private int mFillColor = Color.rgb(140, 234, 255);
    protected Drawable mFillDrawable;
    private int mFillAlpha = 85;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private boolean mDrawFilled;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public int getFillColor() { return mFillColor; }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    /** Width in dp, kept between 0 and 10. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, width)));
    }

    public float getLineWidth() { return mLineWidth; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
}
