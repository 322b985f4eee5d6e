/*
 * Concrete binding for a layout with a toolbar and an image view. The image view in slot 2 goes to
 * the base, the toolbar in slot 1 stays in a local, and no expressions are bound, so
 * executeBindings only clears the flags. setImageUrl stores its argument in the base's text field
 * but neither marks anything dirty nor requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class ToolbarImageBinding extends ImageBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    /**
     * True while any flag bit is pending; reads under the same lock that invalidateAll() and executeBindings() write with.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the toolbar and slot 2 the image view.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.loginIcon, 2);
    }

    public ToolbarImageBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the ConstraintLayout root at 0, the toolbar at 1 and the image at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ToolbarImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast throws ClassCastException if slot 2 holds anything other than an
        // AppCompatImageView.
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        Toolbar toolbar = (Toolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags from -1 to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, resetting the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts every variable id and stores nothing, so setImageUrl is the only way a value
        // reaches this binding.
        return true;
    }

    /** No expression reads the image url in this layout, so it is only kept. */
    @Override
    public final void setImageUrl(String url) {
        this.text = url;
    }
}
