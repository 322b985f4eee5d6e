package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This binding has no variables. executeBindings only clears the flags, and setVariable reports every id as handled
 * without storing its value.
 */
public final class ListHeaderBinding3 extends ListBinding2 {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(2131364513, 1);
        viewIdMap.put(2131364515, 2);
        viewIdMap.put(2131363992, 3);
    }

    public ListHeaderBinding3(DataBindingComponent component, View view) {
        // The private constructor reads indices 0 to 3, within the 4 passed here. Only index 3 is
        // handed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private ListHeaderBinding3(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (RecyclerView) views[3]);
        this.dirtyFlags = -1;
        ((RelativeLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        TextView textView2 = (TextView) views[2];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings tests none.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
