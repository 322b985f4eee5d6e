package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView is both the root and slot 0. There is no id map and there are no variables.
 */
public final class RecyclerBinding extends RecyclerListBinding {

    public long mDirtyFlags = -1L;

    public RecyclerBinding(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root
                , (RecyclerView) androidx.databinding.j_2.Y(bindingComponent, root, 1, null, null)[0]
                );
        this.recyclerView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final void U() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, java.lang.Object object) {
        // There are no observed fields, so nothing ever reports a change.
        return false;
    }

    @Override
    public final boolean o0(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public final void L() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
