package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

/**
 * Binding for a LinearLayout root with one mapped id and no bound variables.
 */
public final class ToolbarLayoutBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    public ToolbarLayoutBinding(e_2 bindingComponent, View view) {
        // 2 slots: root at 0 and toolbar at 1. Slot 1 is not kept in a field.
        this(bindingComponent, view, j_2.Y(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ToolbarLayoutBinding(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        pendingFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The id is from the io.intercom.android R class.
        sViewsWithIds.put(io.intercom.android.R.id.toolbar, 1);
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        boolean pending;
        synchronized (this) {
            if (this.pendingFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int i2, int i, Object obj) {
        return false;
    }

    @Override
    public final boolean o0(int i2, Object obj) {
        return true;
    }
}
