package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHeaderBinding extends FragmentCivilStatusBinding {
    /**
     * Slots 1 to 3 hold two texts and the list; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364513, 1);
        sparseIntArray.put(2131364515, 2);
        sparseIntArray.put(2131363992, 3);
    }

    public RecyclerHeaderBinding(e_2 bindingComponent, View view) {
        // The 4 covers slots 0 to 3.
        this(bindingComponent, view, j_2.Y(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RecyclerHeaderBinding(e_2 bindingComponent, View view, Object[] bindings) {
        // Only the list in slot 3 reaches the parent; the two TextView casts still check their
        // slot types.
        super(bindingComponent, view, (RecyclerView) bindings[3]);
        TextView textView = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * There are no variables to apply, so clearing the flags is all this does.
     */
    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean o0(int variableId, Object obj) {
        // Accepts any variableId and stores nothing.
        return true;
    }
}
