package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R$id;

import io.intercom.android.R;

/**
 * Toolbar binding with no variables. It only collects views.
 */
public final class ToolbarBinding9 extends SingleViewBinding {

    /**
     * The toolbar and its title are found by id into slots 1 and 2. The size of 3 passed below
     * covers slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public ToolbarBinding9(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarBinding9(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final void U() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * With no variables there is nothing to apply, so a pass only clears the flags. After that, R
     * reports false.
     */
    @Override
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: all (invalidate)
    */
}
