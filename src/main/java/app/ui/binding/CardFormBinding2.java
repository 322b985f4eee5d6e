package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

/**
 * Binding with no variables of its own: executeBindings only clears the flags, and no view is written after
 * construction.
 */
public final class CardFormBinding2 extends TwoInputFormBinding {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * invalidateAll only ever sets this to 1, and any nonzero value makes hasPendingBindings report pending work.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(R.id.title, 1);
        VIEW_ID_INDEX.put(2131364180, 2);
        VIEW_ID_INDEX.put(2131362061, 3);
        VIEW_ID_INDEX.put(R.id.intNum, 4);
        VIEW_ID_INDEX.put(2131364107, 5);
        VIEW_ID_INDEX.put(2131363692, 6);
    }

    public CardFormBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_INDEX));
    }

    private CardFormBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EditText) bindings[3],
                (EditText) bindings[4],
                (Button) bindings[6],
                (TextView) bindings[5]);
        // Starts with all bits set, so hasPendingBindings reports pending work even before invalidateAll runs.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object)null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Returns true for every id without storing anything.
        return true;
    }
}
