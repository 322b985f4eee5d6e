/*
 * Binds one string label into a text view in a layout that also holds a button. A setter or
 * invalidateAll sets a dirty bit and asks for a rebind, and executeBindings later reads and clears
 * the bits and writes the label. The constructor must tag the views and register the binding
 * before it calls invalidateAll, so that the first pass finds everything in place.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

public final class ButtonTextBinding4 extends ButtonTextViewBinding {
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * here slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364505, 2);
        sViewsWithIds.put(2131362469, 3);
    }

    public long dirtyFlags = -1L;

    public ButtonTextBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills four slots, using the id map above for
        // views that carry no expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ButtonTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be the button and slot 1 the text view, because the superclass stores them
        // as its fields.
        super(bindingComponent, root, (Button) bindings[3], (AppCompatTextView) bindings[1]);
        AppCompatTextView textView20 = (AppCompatTextView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.textView.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the label changed, so setting only
            // 0x2 here makes the next pass write the label even if it was never set.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 70 belongs to this layout. Any other id returns false so the caller knows the
        // variable was not taken.
        if (70 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.label;

        // After setLabel alone the flags are 0x1, and 0x1 & 0x3 is not zero, so the text is
        // written. With flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textView, title);
        }
    }

}
