/*
 * Binds a search item layout. mapBindings finds the root and six id-mapped views, the EditText and
 * the Button go to EditBindingBase2, and the other four views are only cast to check their types.
 * There are no variables, so the dirty flag just tracks whether invalidateAll() has been called
 * since the last executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.R;

public final class SearchItemBinding extends EditBindingBase2 {
    /**
     * Maps each layout id to its slot index for mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131364180, 3);
        sViewsWithIds.put(2131363164, 4);
        sViewsWithIds.put(2131362793, 5);
        sViewsWithIds.put(R.id.start, 6);
    }

    public SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base keeps only the views in slots 5 and 6.
        super(bindingComponent, root
                , (EditText) bindings[5]
                , (Button) bindings[6]);
        // only check the view types
        ImageView image = (ImageView) bindings[1];
        TextInputLayout inputLayout = (TextInputLayout) bindings[4];
        TextView subtitle = (TextView) bindings[3];
        TextView title = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1, so hasPendingBindings() returns true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction the flags are 0x1 and this returns true; after
            // executeBindings() they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, but nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
      flag mapping end*/
}
