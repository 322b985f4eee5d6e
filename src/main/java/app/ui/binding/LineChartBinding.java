/*
 * Shows or hides a LineChart inside a LinearLayout container using two flags, loading and
 * showChart. The chart is visible only when showChart is true and loading is false, and INVISIBLE
 * otherwise. Setters set bits (loading 0x1, showChart 0x4, full 0x10) and request a rebind.
 * executeBindings clears the bits and rewrites the chart's visibility when any of those three bits
 * was set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding extends ChartBinding {

    public LineChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so that the superclass receives them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Slot 0 is the container and slot 1 the chart. Both are handed to the superclass, and their
     * tags are cleared afterwards.
     */
    private LineChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (LineChart) bindings[1],
            (LinearLayout) bindings[0]);
        this.lineChart.setTag(null);
        this.chartContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (45 == variableId) {
            setLoading((Boolean) variable);
        } else if (266 == variableId) {
            Double value = (Double) variable;
        } else if (44 == variableId) {
            setShowChart((Boolean) variable);
        } else {
            if (198 != variableId) {
                return false;
            }
            ((Boolean) variable).booleanValue();
        }
        return true;
    }

    @Override
    public final void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setValue(Double Value) {}

    @Override
    public final void setShowChart(boolean ShowChart) {
        this.mShowChart = ShowChart;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loading = mLoading;
        boolean showChart = mShowChart;
        // The 0x15 mask covers loading, showChart and the full rebind bit.
        long loadingDirty = dirtyFlags & 0x15L;
        int chartVisibility = 0;
        boolean notLoading;
        if (loadingDirty != 0L) {
            notLoading = !loading;
            if (loadingDirty != 0L) {
                dirtyFlags |= notLoading ? 0x100L : 0x80L;
            }
        } else {
            // This false is never used, because the block below tests the same 0x15 mask.
            notLoading = false;
        }
        long showChartDirty = dirtyFlags & 0x15L;
        if (showChartDirty != 0L) {
            // The chart shows only when it is wanted and nothing is loading.
            if (!notLoading) {
                showChart = false;
            }
            if (showChartDirty != 0L) {
                dirtyFlags |= showChart ? 0x40L : 0x20L;
            }
            // Only the local showChart is forced false, and mShowChart keeps its value. With
            // loading true and showChart true the chart is INVISIBLE, and with loading false it
            // gets 0, which is VISIBLE.
            if (!showChart) {
                chartVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // INVISIBLE keeps the chart's space in the layout, so the container does not change
            // size.
            this.lineChart.setVisibility(chartVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
