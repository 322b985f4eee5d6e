/*
 * Binding for a list screen whose layout has no variables. The constructor maps a title, three
 * tile text views and a RecyclerView by id, and passes only the RecyclerView to the parent. The
 * dirty-flag methods only track whether the one-off initial pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

public final class ListScreenBinding extends ListBinding   {

    /**
     * Slots 1 to 5 are found by view id, because none of these views carries a binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_title, 1);
        sViewsWithIds.put(R.id.tv_tile_favorite, 2);
        sViewsWithIds.put(R.id.tv_tile_points, 3);
        sViewsWithIds.put(R.id.tv_tile_order, 4);
        sViewsWithIds.put(R.id.rv_tile_securities, 5);
    }
    public long mDirtyFlags = -1L;

    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the RelativeLayout root in slot 0 plus the five ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent keeps only the RecyclerView from slot 5. Slots 1 to 4 are mapped but not
        // stored.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flags lets hasPendingBindings() return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
