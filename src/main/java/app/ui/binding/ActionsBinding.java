package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R$id;

/**
 * Binding with no variables. L only clears the flag, and o0 stores nothing.
 */
public final class ActionsBinding extends ButtonBarBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 5. Only slots 4 and 5, plus root slot 0, reach the base.
        viewIds.put(2131364394, 1);
        viewIds.put(2131364395, 2);
        viewIds.put(2131364393, 3);
        viewIds.put(2131362250, 4);
        viewIds.put(2131362249, 5);
    }

    public long dirtyFlags = -1L;

    public ActionsBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, j_2.Y(bindingComponent, root, 6, null, viewIds));
    }

    private ActionsBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            // Bit 1 is the only bit; with no variables, nothing else raises it.
            dirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean c0(int index, int localFieldId, @Nullable Object object) {
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            // Clearing the flag is all there is to do, and it makes R return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0(int variableId, @Nullable Object variable) {
        // Reports every id as set, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
