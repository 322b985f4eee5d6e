/*
 * Binds an item row layout that declares no variables. mapBindings finds eight views; the
 * constructor only type-checks seven of them, clears the root's tag and registers itself on the
 * root, and no view is ever changed. hasPendingBindings and invalidateAll track one flag that
 * executeBindings clears, and setVariable accepts any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Carries no variables: executeBindings() binds nothing and only clears the flags.
 */
public final class ItemRowBinding extends PlainBinding {
    /**
     * Ids for slots 1 to 7; slot 0, the root ConstraintLayout, is not in the map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(2131363092, 1);
        arr.put(2131363331, 2);
        arr.put(2131364383, 3);
        arr.put(2131364236, 4);
        arr.put(2131364528, 5);
        arr.put(2131364238, 6);
        arr.put(2131364526, 7);
    }

    /**
     * All bits start set, so hasPendingBindings() reports pending until the first executeBindings() clears them.
     */
    public long dirtyFlags = -1L;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes only the root, so none of the views found are kept in fields.
        super(bindingComponent, root);
        // Views the base binding does not keep are still type-checked.
        ImageView imageView = (ImageView) bindings[1];
        ImageView imageView1 = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[4];
        TextView textView1 = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[3];
        TextView textView3 = (TextView) bindings[7];
        TextView textView4 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit; executeBindings() clears it without reading it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
