/*
 * Binds three strings, a title, a subtitle and a button label, into a constraint layout with two
 * text views and a button. Each setter stores its value, ORs its own bit into mDirtyFlags under
 * the lock, notifies the property id and requests a rebind. executeBindings then swaps the flags
 * for zero and updates only the views whose bit, or the invalidate bit 0x8, is set. setVariable
 * routes numeric variable ids to the same setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public final class TextPairButtonBinding extends ButtonTextBinding5 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363094, 4);
    }

    public TextPairButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots; index 4 is placed by id through sViewsWithIds and is not kept as a field
        // here.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TextPairButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button and slots 1 and 2 are the two text views handed up to the
        // superclass.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[1], (TextView) bindings[2]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and each mask in executeBindings includes it, so all three
                // views are rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 278, 179 and 32 select the button label, subtitle and title; any other id leaves the
        // state untouched and returns false.
        if (278 == variableId) {
            setButtonLabel((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(java.lang.String ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonLabel = this.mButtonLabel;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        // Mask 0xc is title (0x4) plus invalidate (0x8); 0x9 and 0xa pair the button label and
        // subtitle bits with invalidate in the same way. After only setSubtitle the flags are 0x2,
        // so only the subtitle text changes.
        if ((dirtyFlags & 0xcL) != 0) {
            adapters.BindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            adapters.BindingAdapters.setText(this.actionButton, buttonLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            adapters.BindingAdapters.setText(this.subtitleText, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: buttonLabel
        0x2L: subtitle
        0x4L: title
        0x8L: all (invalidate)
    */
}
