/*
 * Binding for a PIN entry screen with two entry fields, a confirm button and an included digit
 * keyboard layout. setLabel stores the label and marks bit 0x2. executeBindings then sends the
 * label to one text view and shows the placeholder only while the label is null. Every pass also
 * runs the keyboard's own bindings. invalidateAll and hasPendingBindings pass through to the
 * keyboard, so this binding counts as pending whenever the keyboard is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

import com.zennetra.android_app.utils.TextViewBinder;

public final class PinEntryBinding2 extends FormEditBinding   {
    // Under the name this binding uses.
    public final DetailTextsBinding keyboard;
    // Under the name this binding uses.
    public final TextView placeholderText;

    /**
     * sIncludes records that the ConstraintLayout in slot 1 includes item_customdigitkeyboard,
     * whose binding lands in slot 4. mapBindings inflates it and puts that binding there.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the LinearLayout root, the ConstraintLayout, two bound text views, the
        // included keyboard and the five id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"item_customdigitkeyboard"}, new int[]{4}, new int[]{com.zennetra.android_app.R.layout.item_customdigitkeyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.zennetra.android_app.R.id.pinEntry1, 7);
        sViewsWithIds.put(com.zennetra.android_app.R.id.pinEntry2, 8);
        sViewsWithIds.put(com.zennetra.android_app.R.id.btnConfirm, 9);
    }
    public long mDirtyFlags = -1L;
    /**
     * A text view with a binding expression that the parent does not take, so this subclass keeps
     * it. It receives the label text.
     */
    public final TextView mboundView3;

    public PinEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PinEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (DetailTextsBinding) bindings[4]
            , (TextView) bindings[2]
            );
        // Both aliases point at objects the parent already holds, so writes through either name
        // reach the same binding or view.
        this.keyboard = this.headerSection;
        this.placeholderText = this.statusText;
        // setContainedBinding links the keyboard binding to this one, so the keyboard follows this
        // binding's lifecycle owner and rebinds with it.
        androidx.databinding.ViewDataBinding containedBinding = this.keyboard;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.placeholderText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. 0x2 is the label bit, and 0x1 means the keyboard
                // changed.
                mDirtyFlags = 0x4L;
        }
            // The included keyboard is invalidated too. Without this call it would keep stale
            // views after an invalidateAll.
            this.keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Checked outside the lock, so the keyboard takes its own lock.
            if (this.keyboard.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 79 is accepted, the id setLabel notifies.
        if (79 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyboard, so only its changes are handled here. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyboard((DetailTextsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyboard(DetailTextsBinding Keyboard, int fieldId) {
        // field id 0 means every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask used in executeBindings(), so a keyboard change alone
                    // does not redo the label views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = label;
        boolean LabelNotNull = false;
        int TextViewVISIBILITYViewGONE = 0;

        // Mask 0x6 covers a label change (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                LabelNotNull = Label != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(LabelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: setLabel("1234") gives LabelNotNull true, so the placeholder is GONE.
                // setLabel(null) makes the placeholder VISIBLE. An empty string still counts as
                // not null and hides the placeholder.
                TextViewVISIBILITYViewGONE = (((LabelNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label goes to the bound text view through TextViewBinder.setTextOrHideIfBlank.
            TextViewBinder.setTextOrHideIfBlank(this.mboundView3, Label);
            this.placeholderText.setVisibility(TextViewVISIBILITYViewGONE);
        }
        // Runs on every pass, even when no label bit is set, so pending keyboard changes are
        // applied here as well.
        executeBindingsOn(this.keyboard);
    }
}
