package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

import com.google.android.material.textfield.TextInputEditText;

public final class ValidationFormBindingImpl extends FormFieldBinding {

    /**
     * Sized to the 6 slots passed to j_2.Y; the two counts must agree.
     */
    public static final androidx.databinding.j_2.d_2 includedLayouts = new androidx.databinding.j_2.d_2(6);
    public static final SparseIntArray viewIdsToIndex;

    /**
     * Bits: 1 disclaimer changed, 2 full refresh. Starting at -1 makes R() report pending work
     * before the first L().
     */
    public long dirtyFlags = -1L;

    static {
        // Ties slot 2 to slot 1; the constructor casts bindings[2] to ToggleStateBinding and
        // bindings[1] to LinearLayout.
        includedLayouts.a(1, new int[]{2}, new int[]{2131558964}, new String[]{"item_validation_indicator"});
        SparseIntArray array = new SparseIntArray();
        viewIdsToIndex = array;
        array.put(2131362929, 3);
        viewIdsToIndex.put(2131363082, 4);
        viewIdsToIndex.put(2131363692, 5);
    }

    public ValidationFormBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, j_2.Y(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private ValidationFormBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextInputEditText) bindings[4],
                (Button) bindings[5],
                (ToggleStateBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        j_2 toggle = this.disclaimer;
        if (toggle != null) {
            toggle.u = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This layout writes none of its own views, so a pass only clears the flags and forwards
        // to the disclaimer.
        disclaimer.M();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the disclaimer binding also counts as pending here.
        if (disclaimer.R()) {
            return true;
        }
        return false;
    }

    @Override
    public final void U() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        disclaimer.U();
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToggleStateBinding toggle = (ToggleStateBinding) object;
        // Only field id 0 of local field 0 sets bit 1; every other notification returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean o0(int variableId, Object tag) {
        return true;
    }
}
