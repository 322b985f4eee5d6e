/*
 * Concrete binding for a layout with no variables. It maps the root and four id-matched views into
 * five slots, hands two buttons and a text view to DialogButtonsBinding2, then marks the root as
 * bound. The dirty flag only records that a pass is owed: executeBindings() clears it, so
 * hasPendingBindings() turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class DialogBindingImpl extends DialogButtonsBinding2 {

    public static final SparseIntArray viewIdsToIndex;

    public long dirtyFlags = -1L;

    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so
        // these indexes start at 1.
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.title, 1);
        array.put(R.id.description, 2);
        array.put(2131362285, 3);
        array.put(2131362347, 4);
        viewIdsToIndex = array;
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four mapped ids; the count must be at least the
        // highest index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[3],
                (Button) bindings[4],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Recording this binding on the root lets DataBindingUtil return it for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit, and executeBindings() clears it without writing any view.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object tag) {
        // Every variable id is reported as handled, and no value is stored.
        return true;
    }
}
