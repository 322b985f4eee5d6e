/*
 * Binds a scrolling layout with one action button and no variables or expressions. Of the three
 * slots, the scroll view at 0 only has its tag cleared, slot 1 is found by id and not kept, and
 * the button at slot 2 goes to the base. Rebind passes only clear the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zennetra.android_app.R;

public final class ScrollButtonBinding extends SingleViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362216, 1);
        sViewsWithIds.put(R.id.contractsActionButton, 2);
    }

    public ScrollButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ScrollButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The double cast checks that the view is an AppCompatButton before passing it as a plain
        // View.
        super((Object) bindingComponent, root
            , (View) (AppCompatButton) bindings[2]
        );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the bit that invalidateAll raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
