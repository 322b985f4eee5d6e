package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R$id;

/**
 * No variables: o0 accepts any id and stores nothing, and L only clears the flags.
 */
public final class ThreeLabelBinding extends ThreeTextBaseBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362618, 1);
        viewIds.put(2131364218, 2);
        viewIds.put(2131363836, 3);
    }

    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ThreeLabelBinding(e_2 component, View view) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 come from viewIds.
        this(component, view, j_2.Y(component, view, 4, (j_2.d_2) null, viewIds));
    }

    private ThreeLabelBinding(e_2 dataBindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 3, 2 to match the superclass parameters; swapping them changes
        // which view each field refers to.
        super(dataBindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1L;

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag((Object) null);

        root.setTag(R$id.dataBinding, this);

        U();
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }
}
