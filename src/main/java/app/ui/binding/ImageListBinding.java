package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R$id;

import io.intercom.android.R;

/**
 * No variables; o0 accepts any id and L only clears the flags.
 */
public final class ImageListBinding extends SplitLayoutBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363114, 1);
        viewIds.put(R.id.toolbar_title, 2);
        viewIds.put(2131362309, 3);
        viewIds.put(2131362235, 4);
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
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public ImageListBinding(e_2 component, View view) {
        // Five slots: 0 is the root LinearLayout, and 1 to 4 come from viewIds.
        this(component, view, j_2.Y(component, view, 5, null, viewIds));
    }

    private ImageListBinding(e_2 dataBindingComponent, View view, Object[] bindings) {
        // Slots go in the order 4, 3, 1 to match the superclass parameters.
        super(dataBindingComponent, view,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        TextView textViews = (TextView) bindings[2];

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);

        view.setTag(R$id.dataBinding, this);

        U();
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }
}
