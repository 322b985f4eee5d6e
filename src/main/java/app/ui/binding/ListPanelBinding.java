/*
 * Binds a panel layout that has no variables and nothing to update: the constructor maps the
 * layout's views, clears the root's tag and registers itself, and executeBindings only clears the
 * dirty flags. The ids in viewIds take array slots 1 to 5, and those views are not kept in fields
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ListPanelBinding extends PlainBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362233, 1);
        viewIds.put(2131362590, 2);
        viewIds.put(2131364515, 3);
        viewIds.put(2131364514, 4);
        viewIds.put(2131363992, 5);
    }

    public long dirtyFlags;

    public ListPanelBinding(DataBindingComponent component, View anchor) {
        // 6 covers slot 0 for the root plus the five slots in viewIds.
        this(component, anchor,
                mapBindings(component, anchor, 6,
                null, viewIds));
    }

    private ListPanelBinding(DataBindingComponent component,
            View anchor,
            Object[] bindingObject) {
        super(component, anchor);
        dirtyFlags = -1;
        ((LinearLayoutCompat) bindingObject[0]).setTag(null);
        anchor.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int childIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false from the first
        // pass on until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
