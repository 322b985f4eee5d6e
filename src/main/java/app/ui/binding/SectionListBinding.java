package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the list at slot 3 reaches the base; slots 1 and 2 are found by id but not kept. L() binds
 * nothing.
 */
public final class SectionListBinding extends AbstractRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(2131364515, 1);
        arr.put(2131364513, 2);
        arr.put(2131363992, 3);
    }

    public long dirtyFlags = -1L;

    public SectionListBinding(e_2 bindingComponent, View root) {
        // The count 4 covers slots 0 through 3.
        Object[] bindings = j_2.Y(bindingComponent, root, 4, null, sViewsWithIds);
        // Views the base binding does not keep are still type-checked.
        TextView textView = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            // Any nonzero value keeps R() true until the next L() clears it.
            dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
