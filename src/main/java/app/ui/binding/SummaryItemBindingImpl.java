package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.j_2;

/**
 * Binds no variables and passes no views to the superclass; only bindings[0] is touched.
 */
public final class SummaryItemBindingImpl extends PlainBinding {

    public static final SparseIntArray viewIdsToIndex;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(2131363091, 1);
        array.put(2131364245, 2);
        array.put(2131364247, 3);
        array.put(2131362588, 4);
        array.put(2131364248, 5);
        array.put(2131364249, 6);
        array.put(2131362217, 7);
        viewIdsToIndex = array;
    }

    public SummaryItemBindingImpl(e_2 bindingComponent, View root) {
        // 8 slots cover indices 0 to 7, the highest index mapped above.
        this(bindingComponent, root, j_2.Y(bindingComponent, root, 8, null, viewIdsToIndex));
    }

    // Views are mapped once before the root is tagged.
    private SummaryItemBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void U() {
        synchronized (this) {
            // This is the only dirty bit. L() clears it without writing any view, and c0 never
            // sets it.
            dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object tag) {
        return true;
    }
}
