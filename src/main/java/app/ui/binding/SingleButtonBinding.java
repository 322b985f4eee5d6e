/*
 * Binds a layout with one button whose click is forwarded to a listener set through
 * setClickListener or setListener. A single handler with id 1 is attached only on a full rebind.
 * onClickInternal reads the current listener when the click happens, so later listener changes
 * need no re-attachment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

// Binding whose single button forwards clicks to the bound click listener.
public final class SingleButtonBinding extends ButtonClickBinding implements callback.ClickHandler2.ClickCallback {

    /**
     * Starts with every bit set; invalidateAll() in the constructor then replaces that with bit 2 alone.
     */
    public long dirtyFlags = -1L;
    public final callback.ClickHandler2 clickHandler;

    public SingleButtonBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Maps two view slots, the root container and the button, with no include or id tables.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private SingleButtonBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[1]);
        button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is created before invalidateAll() so the first pass has one to attach.
        clickHandler = new callback.ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 2 from invalidateAll() attaches the handler. Bit 1 from setClickListener starts
        // a pass that changes nothing here.
        if ((flags & 2L) != 0L) {
            button.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int what) {
        return false;
    }

    @Override
    public final void onClickInternal(int id_, View view) {
        // The id is not checked, since only one handler exists. A null listener drops the click.
        View.OnClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public final boolean setVariable(int idx, Object value) {
        // Only id 47 is handled; any other id returns false.
        if (47 == idx) {
            setClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    // The base's listener setter; the click listener is the same value.
    @Override
    public final void setListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
