/*
 * Binds one string, the hint, into an emoji text view, and passes a button, a layout and an edit
 * text from its layout to the base class. setHint stores the value, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings writes the hint into messageText when
 * either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.BindingAdapters;

public final class EmojiEditBinding extends EditBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    /**
     * Found by tag at slot 1; it is the only view this binding writes to.
     */
    public final EmojiTextView messageText;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131364652, 2);
        viewIdMap.put(2131362533, 3);
        viewIdMap.put(2131362776, 4);
        viewIdMap.put(2131363686, 5);
        viewIdMap.put(2131362304, 6);
    }

    public EmojiEditBinding(DataBindingComponent component, View view) {
        // Seven slots: the root, messageText and the five ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_MAP));
    }

    private EmojiEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[6], (RelativeLayout) bindings[4], (EditText) bindings[5]);
        this.dirtyFlags = -1L;
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        TextView titleView = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        EmojiTextView emojiTextView = (EmojiTextView) bindings[1];
        this.messageText = emojiTextView;
        // Clears the tag that mapBindings used to find this view.
        emojiTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setHint during the pass schedules another
            // one.
            this.dirtyFlags = 0L;
        }
        String hint = this.hint;
        // Example: setHint alone gives flags 1, and 1 & 3 = 1; invalidateAll gives 2, and 2 & 3 =
        // 2; both rewrite the text, a null hint included.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.messageText, hint);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, which forces a rewrite.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only id 78 is accepted; a value that is not a String throws ClassCastException.
        if (78 != variableId) {
            return false;
        }
        setHint((String) value);
        return true;
    }

    @Override // app.ui.binding.EditBindingBase
    public final void setHint(String hint) {
        // Store the value, mark bit 1, notify observers of property 78, then schedule
        // executeBindings.
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
}
