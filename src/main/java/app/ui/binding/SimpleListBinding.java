/*
 * Concrete binding for a RelativeLayout list that passes its RecyclerView to the base class. The
 * constructor maps four views in one pass, clears the root's tag, stores itself on the root and
 * calls invalidateAll. executeBindings only resets the flag, so the binding writes no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding extends ListLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 and 2 hold the text views and slot 3 the RecyclerView, as the constructor casts
        // them; slot 0 is the root.
        VIEW_IDS.put(2131364513, 1);
        VIEW_IDS.put(2131364515, 2);
        VIEW_IDS.put(2131363992, 3);
    }

    /**
     * All bits are set until invalidateAll() at the end of the constructor replaces them with 1.
     */
    public long dirtyFlags = -1;

    public SimpleListBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, androidx.databinding.ViewDataBinding.mapBindings(eVar, view, 4, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private SimpleListBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        // Only the RecyclerView from slot 3 reaches the base class.
        super(eVar, view, (RecyclerView) bindings[3]);
        TextView textView = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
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
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change is accepted and no rebind follows.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
