/*
 * Binds a layout with no variables whose root is a LinearLayout, passing two inner LinearLayouts
 * and an ImageView to the superclass. mapBindings fills five slots from VIEW_IDS, slot 2's text
 * view is only type-checked, and the root is tagged with the binding. A single dirty bit marks the
 * first pass until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class TitleBinding4 extends AbstractIconRowBinding  {

    /**
     * Slots 1 to 4 keyed by child id, mixing literal ids and a named R.id; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131363114, 1);
        VIEW_IDS.put(R.id.toolbar_title, 2);
        VIEW_IDS.put(2131362309, 3);
        VIEW_IDS.put(2131362235, 4);
    }

    /**
     * The 5 must stay one more than the highest slot in VIEW_IDS.
     */
    @SuppressWarnings("unchecked")
    public TitleBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    /**
     * Slots go up in the order 4, 3, 1, not slot order; slot 2 stays a local.
     */
    private TitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            );
        TextView boundView2 = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding under the root's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Placed last so no pass can run before the fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single bit, so overwriting is enough.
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
        }
        return false;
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
        synchronized(this) {
            // No views are bound; the pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
