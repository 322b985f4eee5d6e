package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R$id;

/**
 * One TextView and nothing to compute. L() just clears the pending bit.
 */
public final class SingleTextBinding extends TitleLabelBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public SingleTextBinding(e_2 bindingComponent, View view) {
        // The 2 covers views[0], the root LinearLayout, and views[1], the TextView that idMap
        // places at index 1.
        Object[] views = j_2.Y(bindingComponent, view, 2, null, idMap);
        super(bindingComponent, view, (TextView)views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public void L() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean R() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void U() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so setting a variable never changes the views.
     */
    @Override
    public boolean o0(int variableId, Object variable) {
        return true;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(2131364651, 1);
    }
}
