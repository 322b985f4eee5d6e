package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R;

/**
 * No bound variables. L only clears the flags, and o0 reports every id as handled while storing
 * nothing.
 */
public final class SingleButtonBinding2 extends ButtonBinding5 {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(2131362242, 1);
    }

    public SingleButtonBinding2(e_2 component, View view) {
        // The private constructor reads indices 0 and 1, within the 2 passed here. Index 1 is the
        // button given to the superclass.
        this(component, view, j_2.Y(component, view, 2, null, viewIdMap));
    }

    private SingleButtonBinding2(e_2 component, View view, Object[] views) {
        super(component, view, (Button) views[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            // One bit suffices, because L tests none.
            this.dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean o0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
