/*
 * Binds two flags to the balance graph section: a setter stores its flag, sets its dirty bit and
 * requests a rebind, and executeBindings then updates only the views whose bits are set.
 * invalidateAll sets only the full-rebind bit, which both checks in executeBindings include, so a
 * full pass updates both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.LineChart;
import com.zennetra.android_app.R;

/**
 * Binding of the balance graph section: the line chart, its label and the container below it.
 * While loading, the label stays and the chart is gone (it keeps no space); expanded shows the
 * container. Dirty bits: 0x1 loading, 0x2 expanded, 0x4 full rebind.
 */
public class SectionGraphSylenoBinding extends ChartCardBinding {

    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0 is the root LinearLayout, which
     * needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.labelView, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    private boolean loading;
    private boolean expanded;
    /**
     * -1L sets every bit, but the constructor's invalidateAll then replaces it with 0x4 alone.
     */
    private long mDirtyFlags = -1L;

    public SectionGraphSylenoBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SectionGraphSylenoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LineChart) bindings[1], (TextView) bindings[2],
                (LinearLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable ids of the two flags are not known here; callers use the setters.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        // OR keeps bits already set by the other setter or by invalidateAll, so pending work from
        // both survives until the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the loading bit or the full-rebind bit: for example, after only setExpanded (0x2)
        // this check fails and the chart is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            chart.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        // 0x6 is the expanded bit or the full bit; with expanded false the container is GONE, so
        // it takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            container.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public boolean getExpanded() {
        return expanded;
    }
}
