// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private float mCubicIntensity = 0.2f;
    private DashPathEffect mDashPathEffect;
    private IFillFormatter mFillFormatter;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public float getCubicIntensity() { return mCubicIntensity; }
    public void setCubicIntensity(float intensity) { mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }
    /** Radius in dp. */
    public void setCircleRadius(float radius) { mCircleRadius = Utils.convertDpToPixel(radius); }
    /**
     * The setter above accepts any radius in this stub, while MPAndroidChart ignores radii below 1
     * dp and only logs an error.
     */
    @Override public float getCircleRadius() { return mCircleRadius; }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    /** Dashes of lineLength, gaps of spaceLength, starting at phase (all in pixels). */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() { mDashPathEffect = null; }
    @Override public boolean isDashedLineEnabled() { return mDashPathEffect != null; }
    @Override public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
    public void setFillFormatter(IFillFormatter formatter) { mFillFormatter = formatter; }
    @Override public IFillFormatter getFillFormatter() { return mFillFormatter; }
}
