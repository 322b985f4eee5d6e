/*
 * Binds a layout made of a root LinearLayout, an image and a text view, found by id and passed to
 * TitleBinding. With no variables, executeBindings only clears the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageTextBinding3 extends TitleBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Ids fill slots 1 and 2, and slot 0 is the root, so three slots are mapped.
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(2131363130, 1);
        viewIdMap.put(2131364634, 2);
    }

    public ImageTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as the container, between the image in slot 1 and the text in slot 2,
        // to match the super constructor's parameter order.
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]
        );
        this.dirtyFlags = -1;
        ((LinearLayout) this.mContainer).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The bit is set before requestRebind so the pass that follows sees pending work.
            // hasPendingBindings stays true until that pass clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
