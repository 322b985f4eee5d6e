package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.j_2;

/**
 * Carries no variables: L() binds nothing and only clears the flags.
 */
public final class ItemRowBinding extends PlainBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        // Slots 1 to 7 are found by id; the count 8 below covers slots 0 through 7.
        arr.put(2131363092, 1);
        arr.put(2131363331, 2);
        arr.put(2131364383, 3);
        arr.put(2131364236, 4);
        arr.put(2131364528, 5);
        arr.put(2131364238, 6);
        arr.put(2131364526, 7);
    }

    /**
     * All bits start set, so R() reports pending until the first L() clears them.
     */
    public long dirtyFlags = -1L;

    public ItemRowBinding(e_2 bindingComponent, View root) {
        Object[] bindings = j_2.Y(bindingComponent, root, 8, null, sViewsWithIds);
        // Views the base binding does not keep are still type-checked.
        ImageView imageView = (ImageView) bindings[1];
        ImageView imageView1 = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[4];
        TextView textView1 = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[3];
        TextView textView3 = (TextView) bindings[7];
        TextView textView4 = (TextView) bindings[5];
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // A single full-rebind bit; L() clears it without reading it.
            dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change is ever reported.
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
