/*
 * Binds one string to a single text view under a LinearLayout root, passing it through
 * BindingAdapters.setTextOrHideIfNull. setText stores the value, sets bit 1 under the lock,
 * notifies with property id 179 and requests a rebind. The next executeBindings pass then writes
 * the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

/**
 * Bit 1 marks new text and bit 2 a full rebind set by invalidateAll(). executeBindings() writes the view when either is set
 * (mask 3).
 */
public final class TextDisplayBinding extends StringBinding {

    public long dirtyFlags;

    public final TextView textView;

    public TextDisplayBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout in slot 0 and the bound text view in slot 1, with no
        // includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, bindingComponent);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag((Object) null);
        TextView textView = (TextView) views[1];
        this.textView = textView;
        textView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setText during the pass
        // schedules a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // A full rebind rewrites the view even when the text is null, as happens after
        // construction before any setText.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setTextOrHideIfNull(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 179 is bound. Other ids return false, so the caller sees that the variable is
        // not in this layout.
        if (179 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    @Override
    public final void setText(String stringValue) {
        this.text = stringValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }
}
