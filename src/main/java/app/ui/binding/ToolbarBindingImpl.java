/*
 * Maps a layout of a LinearLayout root and a Toolbar into the base class ToolbarBinding6 without
 * binding any variables. Construction maps both views, registers the binding on the root and calls
 * invalidateAll. The next executeBindings writes nothing to views and only clears the flag, after
 * which hasPendingBindings reports false until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import io.intercom.android.R;

public final class ToolbarBindingImpl extends ToolbarBinding6 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar is found by its id and placed at index 1, matching the 2 slots passed to
        // mapBindings.
        sparseIntArray.put(R.id.toolbar, 1);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by both constructors.
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Toolbar) bindings[1]);
        // The -1 lasts only until invalidateAll() at the end of the constructor replaces it.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 leaves hasPendingBindings() true until executeBindings() runs once.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }
}
