// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.util.Log;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** Axis settings: what is drawn, limit lines, and the shown range (from the data or set by hand). */
public abstract class AxisBase extends ComponentBase {
    /**
     * Labels always get two decimals here, unlike the library's default axis formatter, which
     * picks the number of decimals from the label interval.
     */
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return String.format(java.util.Locale.US, "%.2f", value);
        }
    };

    protected ValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mDrawLimitLineBehindData;
    protected boolean mDrawGridLinesBehindData = true;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getGridColor() { return mGridColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    /** Number of labels and grid lines, kept between 2 and 25. */
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); }
    public int getLabelCount() { return mLabelCount; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() { return mGranularity; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setValueFormatter(ValueFormatter formatter) { mAxisValueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return mAxisValueFormatter == null ? DEFAULT_FORMATTER : mAxisValueFormatter; }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
        if (mLimitLines.size() > 6) Log.e("MPAndroidChart", "More than 6 limit lines on one axis");
    }

    public void removeLimitLine(LimitLine line) { mLimitLines.remove(line); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public void setDrawLimitLinesBehindData(boolean enabled) { mDrawLimitLineBehindData = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mDrawLimitLineBehindData; }
    public void setDrawGridLinesBehindData(boolean enabled) { mDrawGridLinesBehindData = enabled; }
    public boolean isDrawGridLinesBehindDataEnabled() { return mDrawGridLinesBehindData; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }

    /** Takes the range from the data, except for ends set by hand. */
    public void calculate(float dataMin, float dataMax) {
        // No extra space is added beyond the data range in this stub; the library widens it by the
        // axis's space settings, and a y axis by 10 percent at top and bottom by default.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (min == max) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
