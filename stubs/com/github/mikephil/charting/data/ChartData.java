// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart and their joint bounds. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() { calcMinMax(); }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mDataSets == null) return;
        for (T set : mDataSets) calcMinMax(set);
    }

    protected void calcMinMax(T set) {
        if (set.getEntryCount() == 0) return;
        mYMax = Math.max(mYMax, set.getYMax());
        mYMin = Math.min(mYMin, set.getYMin());
        mXMax = Math.max(mXMax, set.getXMax());
        mXMin = Math.min(mXMin, set.getXMin());
    }

    public int getDataSetCount() { return mDataSets == null ? 0 : mDataSets.size(); }
    public List<T> getDataSets() { return mDataSets; }
    public T getDataSetByIndex(int index) { return mDataSets == null || index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }

    public void addDataSet(T d) {
        if (d == null) return;
        if (mDataSets == null) mDataSets = new ArrayList<>();
        calcMinMax(d);
        mDataSets.add(d);
    }

    public boolean removeDataSet(T d) {
        boolean removed = mDataSets != null && mDataSets.remove(d);
        if (removed) notifyDataChanged();
        return removed;
    }

    public void clearValues() {
        if (mDataSets != null) mDataSets.clear();
        notifyDataChanged();
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    public int getEntryCount() {
        int count = 0;
        if (mDataSets != null) for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /** The entry of the highlighted data set whose x is nearest the highlight's x. */
    public Entry getEntryForHighlight(Highlight highlight) {
        // The stub returns the entry nearest in x, ignoring the highlight's y and keeping the
        // first of equally near ones, while MPAndroidChart returns only an entry at exactly that x
        // whose y matches (any y if the highlight's y is NaN), else null.
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - highlight.getX()) < Math.abs(best.getX() - highlight.getX())) best = e;
        }
        return best;
    }
}
