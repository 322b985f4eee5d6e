package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import io.intercom.android.R;

/**
 * Binds no variables; it only exposes the toolbar found at slot 1.
 */
public final class ToolbarBindingImpl extends ToolbarBinding6 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
    }

    public ToolbarBindingImpl(androidx.databinding.e_2 component, View view) {
        // 2 slots: the root LinearLayout at 0 and the toolbar at 1.
        this(component, view, androidx.databinding.j_2.Y(component, view, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by both constructors.
    private ToolbarBindingImpl(androidx.databinding.e_2 component, View view, Object[] bindings) {
        super(component, view, (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            // Setting 1 leaves R() true until L() runs once.
            this.dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Accepts every id and ignores obj.
     */
    @Override
    public final boolean o0(int i, Object obj) {
        return true;
    }
}
