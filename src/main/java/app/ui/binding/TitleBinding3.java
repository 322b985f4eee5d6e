package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R$id;

import io.intercom.android.R;

/**
 * No variables; the overrides only manage dirtyFlags, and o0 accepts every id.
 */
public final class TitleBinding3 extends ActionTitleBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(2131362242, 2);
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

    public TitleBinding3(e_2 component, View root) {
        // Three slots: 0 root LinearLayout, 1 title, 2 button.
        this(component, root, j_2.Y(component, root, 3, (j_2.d_2) null, viewIds));
    }

    private TitleBinding3(e_2 dataBindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the component last, unlike most bindings here.
        super(root, (Button) bindings[2], (TextView) bindings[1], dataBindingComponent);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);

        root.setTag(R$id.dataBinding, this);

        U();
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }
}
