/*
 * Binds a string into a title text view and turns clicks on a LinearLayout into a call to an
 * ItemClickListener with that string. setVariable stores header (id 170, bit 0x1) or container (id
 * 184, bit 0x2), marks the bit and requests a rebind. executeBindings takes a snapshot of the
 * flags and clears them, sets the text, and attaches the click handler only on a full rebind. The
 * handler calls back into onCallbackClick, which reads the current fields when the click happens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.ClickHandler2;
import listener.ItemClickListener;

public final class ClickableContainerBinding extends TitleBinding implements ClickHandler2.ClickCallback {
    /**
     * Starts with every bit set so hasPendingBindings reports work at once; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container3;
    public final ClickHandler2 clickListener;

    public ClickableContainerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two views: slot 0 is the root LinearLayout and slot 1 is the title
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.title.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container3 = linearLayout;
        linearLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be assigned before invalidateAll(), because executeBindings() attaches it under the full-rebind bit.
        clickListener = new ClickHandler2(this, 1);

        invalidateAll();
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 170 is header, and the cast is unchecked, so a value that is not an ItemClickListener
        // throws ClassCastException. Bit 0x1 is in no mask in executeBindings because the listener
        // is read when the click happens.
        if (170 == variableId) {
            this.header = (ItemClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(170);
            requestRebind();
            return true;
        }
        if (184 == variableId) {
            this.container = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(184);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String balanceString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        balanceString = (String) this.container;

        // 0x6 is container (0x2) or full rebind (0x4). For example, after setVariable(184, "x")
        // the flags are 0x2, so only the text is set and the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.title, balanceString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container3.setOnClickListener(this.clickListener);
        }
    }

    // --- Listener & Callback Implementation ---

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        String balanceString;
        ItemClickListener clicks = (ItemClickListener) this.header;
        balanceString = (String) this.container;

        // A null header makes the click do nothing; the container string is passed as it stands,
        // null included.
        boolean clicksJavalangObjectNull = clicks != null;
        if (clicksJavalangObjectNull) {
            clicks.onItemClick(balanceString);
        }
    }
}
