/*
 * Connects a layout with an icon, a message text and a button inside a RelativeLayout to
 * ImageTextButtonBinding. The public constructor runs mapBindings over five slots. The private
 * constructor passes slots 4, 3 and 2 on, registers the binding on its root and schedules a first
 * pass. Flag reads and writes all hold the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

/**
 * Binding with no variables. executeBindings only clears the flag, and setVariable stores nothing.
 */
public final class ContentBinding extends ImageTextButtonBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0 is the root, found by its layout tag, and slot 1 is not
     * handed on.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.content, 1);
        viewIds.put(R.id.newAmountMessageText, 2);
        viewIds.put(R.id.btnNotShow, 3);
        viewIds.put(R.id.newAmountIconImage, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the word to 1.
     */
    public long dirtyFlags = -1L;

    public ContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot types: 4 is the image, 3 the button and 2 the text; a layout
        // change that breaks this throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[4], (Button) bindings[3], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets DataBindingUtil.getBinding return this
        // binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object object, int localFieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all there is to do, and it makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True is returned for every id, though no value is kept.
        return variableSet;
    }
}
