package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.library.R$id;

import io.intercom.android.R;

/**
 * This layout has no bound expressions. L only clears dirtyFlags, o0 accepts any id, and c0
 * declines every change.
 */
public final class ToolbarBinding12 extends PlainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 1 holds the toolbar and slot 0 the root LinearLayout, which is why the array has
        // size 2.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarBinding12(androidx.databinding.e_2 e, View view) {
        Object[] bindings = androidx.databinding.j_2.Y(e, view, 2, null, sViewsWithIds);
        Toolbar toolbar = (Toolbar) bindings[1];
        super(e, view);
        // -1 is replaced by 1 in U() before the first pass.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        U();
    }

    @Override // androidx.databinding.j_2
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.j_2
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.j_2
    public final void U() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        g0();
    }

    @Override // androidx.databinding.j_2
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.j_2
    public final boolean o0(int i, Object obj) {
        return true;
    }
}
