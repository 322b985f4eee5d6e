/*
 * Binds a card list layout that has no bound variables. The constructor hands six mapped views to
 * ThreeRowBinding, and the dirty-flag methods only track whether a rebind is pending. Nothing is
 * ever written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardListBinding extends ThreeRowBinding {

    /**
     * Maps five layout view ids to slots 1 to 5 of the array that mapBindings fills. Slot 0 is the
     * tagged root LinearLayout, which gives the six slots passed below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362596, 1);
        sparseIntArray.put(2131364559, 2);
        sparseIntArray.put(2131364558, 3);
        sparseIntArray.put(2131362323, 4);
        sparseIntArray.put(2131362322, 5);
    }

    public long mDirtyFlags;

    public CardListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-ones start value with 1, so hasPendingBindings reports
        // true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, since the layout reads no variables.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled, although none is stored.
        return true;
    }
}
