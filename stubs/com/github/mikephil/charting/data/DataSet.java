// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A data set backed by a list of entries, with cached x and y bounds. */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mEntries == null) return;
        for (T e : mEntries) calcMinMax(e);
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, lowOf(e));
        mYMax = Math.max(mYMax, highOf(e));
    }

    protected float lowOf(T e) { return e.getY(); }
    protected float highOf(T e) { return e.getY(); }

    public List<T> getEntries() { return mEntries; }

    public void setEntries(List<T> entries) {
        mEntries = entries;
        notifyDataSetChanged();
    }

    @Override public int getEntryCount() { return mEntries == null ? 0 : mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        if (mEntries == null) mEntries = new ArrayList<>();
        calcMinMax(e);
        return mEntries.add(e);
    }

    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
}
