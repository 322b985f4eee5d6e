package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This layout has no bound expressions. L only clears the flags, and o0 accepts any id.
 */
public final class RecyclerBinding11 extends RecyclerListBinding11 {
    public long mDirtyFlags;

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RecyclerBinding11(androidx.databinding.e_2 bindingComponent, View root) {
        // There is no id map, so the array holds only slot 0: the root, which is itself the
        // RecyclerView.
        super(bindingComponent, root, (RecyclerView) androidx.databinding.j_2.Y(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.itemList.setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean o0(int i, Object obj) {
        return true;
    }
}
