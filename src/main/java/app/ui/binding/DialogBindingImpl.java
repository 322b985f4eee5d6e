package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.j_2;

import io.intercom.android.R;

/**
 * Binds no variables; the layout only supplies view references to the superclass.
 */
public final class DialogBindingImpl extends DialogButtonsBinding2 {

    public static final SparseIntArray viewIdsToIndex;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.title, 1);
        array.put(R.id.description, 2);
        array.put(2131362285, 3);
        array.put(2131362347, 4);
        viewIdsToIndex = array;
    }

    public DialogBindingImpl(e_2 bindingComponent, View root) {
        // 5 slots cover indices 0 to 4, the highest index mapped above.
        this(bindingComponent, root, j_2.Y(bindingComponent, root, 5, null, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private DialogBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 2 are passed in this order; the casts must match the views at those
        // slots.
        super(bindingComponent, root,
                (Button) bindings[3],
                (Button) bindings[4],
                (AppCompatTextView) bindings[2]);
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
            // This is the only dirty bit, and L() clears it without writing any view.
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
