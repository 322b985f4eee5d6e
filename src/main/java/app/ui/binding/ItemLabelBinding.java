/*
 * Binds a one-label item whose mapped array holds only the root LinearLayout. The constructor
 * clears the root's tag, registers the binding on the view and marks it dirty. A rebind just
 * clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ItemLabelBinding extends ViewBaseBinding {
    public long mDirtyFlags = -1;

    public ItemLabelBinding(DataBindingComponent obj, View view) {
        this(obj, view, ViewDataBinding.mapBindings(obj, view, 1, null, null));
    }

    private ItemLabelBinding(DataBindingComponent obj, View view, Object[] component) {
        super(view, obj);
        ((LinearLayout) component[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class sets; executeBindings resets it to 0, so
            // hasPendingBindings turns false after one pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int MonthReturn, Object Object) {
        // Only variable id 179 is accepted. Its value is cast to String, so a value of another
        // type throws ClassCastException, while null passes the cast.
        if (179 != MonthReturn) {
            return false;
        }
        String text = (String) Object;
        return true;
    }
}
