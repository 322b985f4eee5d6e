/*
 * Binds a layout with no variables whose root is a LinearLayout: mapBindings fills six slots from
 * VIEW_IDS, and the private constructor hands two image views and a button to the superclass,
 * casts two text views into locals and registers the binding on the root. The flag field only
 * marks the first pass; invalidateAll sets bit 0x1 and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zennetra.android_app.R;

public final class ImageButtonBinding2 extends AbstractImageButtonBinding2  {

    /**
     * Ties each view id to its slot; an R.id constant and a literal id are entered alike, and slot
     * 0 is the root, so numbering starts at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362139, 1);
        VIEW_IDS.put(R.id.loginIcon, 2);
        VIEW_IDS.put(2131362677, 3);
        VIEW_IDS.put(2131362679, 4);
        VIEW_IDS.put(2131363692, 5);
    }

    /**
     * The 6 covers the root slot and the five mapped ids; adding an id to VIEW_IDS means raising
     * it.
     */
    @SuppressWarnings("unchecked")
    public ImageButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    /**
     * Slots 1 and 2 go up as image views and slot 5 as the button; slots 3 and 4 only get checked
     * as TextViews.
     */
    private ImageButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            );
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view through the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the first rebind is queued only once all fields and the tag are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With one flag bit in use, assignment and OR give the same result.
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
            // Nothing is bound, so the pass consists of clearing the pending flag under the same
            // lock the setters use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
