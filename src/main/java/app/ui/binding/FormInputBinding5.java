/*
 * Concrete binding that pushes three variables into views: the hint text into editText, the label
 * text into goEditText, and the active flag into a status text on textView plus a fixed button
 * caption. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock (1
 * hint, 2 active, 4 label), notifies its property and asks for a rebind. executeBindings takes and
 * clears the flags, then updates only the views whose bits are set. invalidateAll sets bit 8,
 * which every group accepts.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.presentation.ui.syleno.configs.GoEditText;

public final class FormInputBinding5 extends FragmentGetmoneyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FormInputBinding5(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 8 slots: the root goes in slot 0, the three views registered in
        // sViewsWithIds go in slots 5 to 7, and the other bound views fill the remaining slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private FormInputBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[7], (AppCompatButton) bindings[4], (TextInputEditText) bindings[3], (GoEditText) bindings[2], (TextView) bindings[1]);
        // Set here rather than at declaration; -1 keeps every bit pending until invalidateAll() below sets it
        // to 8.
        this.mDirtyFlags = -1;
        // The two TextInputLayouts in slots 5 and 6 are checked by the cast but not kept.
        TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[6];
        // The plain tag of each bound view and of the root is cleared once mapBindings has read
        // it.
        this.button.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.editText.setTag((Object) null);
        this.goEditText.setTag((Object) null);
        this.textView.setTag((Object) null);
        // The binding itself is stored on the root under the keyed tag R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363175, 5);
        sparseIntArray.put(2131364279, 6);
        sparseIntArray.put(R.id.getmoneyImageView, 7);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes every group in executeBindings(): 8 & 9, 8 & 10 and 8 & 12 are all nonzero.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int flag;
        boolean active;
        boolean labelChanged;
        int statusRes;
        String buttonText;
        String statusText;
        synchronized (this) {
            // The flags are read and reset in one locked step. A setter that runs after this adds
            // a new bit and requests another rebind, so no change is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so each group uses the latest stored value even if
        // its bit came from an earlier call.
        String hint = this.hintText;
        boolean activeValue = this.isActive;
        String label = this.labelText;
        // Bit 2 (setActive) or 8 (invalidateAll()) selects status and button text. For example, after
        // setActive(true) alone the flags are 2, and both 2 & 9 and 2 & 12 are 0, so hint and
        // label are left alone.
        long activeDirty = dirtyFlags & 10;
        if (activeDirty != 0) {
            if (activeDirty != 0) {
                if (activeValue) {
                    dirtyFlags |= 32;
                    flag = 128;
                } else {
                    dirtyFlags |= 16;
                    flag = 64;
                }
                dirtyFlags |= (long) flag;
            }
            if (activeValue) {
                active = true;
            } else {
                active = false;
            }
            // The status text comes from one of two string resources, chosen by the active flag.
            Resources resources = this.textView.getResources();
            if (active) {
                statusRes = 2132017781;
            } else {
                statusRes = 2132017788;
            }
            statusText = resources.getString(statusRes);
            // The button caption uses the same resource in both states, but it is still reloaded
            // whenever bit 2 or 8 is set.
            buttonText = this.button.getResources().getString(2132017235);
        } else {
            statusText = null;
            buttonText = null;
        }
        // Mask 12 is bit 4 (setLabelText) or bit 8 (invalidateAll).
        long labelDirty = 12 & dirtyFlags;
        if (labelDirty != 0) {
            labelChanged = true;
        } else {
            labelChanged = false;
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setText(this.button, buttonText);
            BindingAdapters.setText(this.textView, statusText);
        }
        // Mask 9 is bit 1 (setHintText) or bit 8. For example, flags of 1 alone update only
        // editText, whose value goes through BindingAdapters.setText.
        if ((9 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.editText, hint);
        }
        if (labelChanged) {
            BindingAdapters.setText(this.goEditText, label);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The ids match the ones each setter notifies: 20 for hint, 74 for active and 46 for
        // label. Any other id returns false, so the caller learns the layout has no such variable.
        if (20 == variableId) {
            setHintText((String) obj);
        } else if (74 == variableId) {
            // Unboxing a null Boolean here throws NullPointerException.
            setActive(((Boolean) obj).booleanValue());
        } else if (46 != variableId) {
            return false;
        } else {
            setLabelText((String) obj);
        }
        return true;
    }

    @Override
    public final void setHintText(String hintText) {
        // The value is stored before the bit is set under the lock, so a rebind that sees bit 1
        // also reads the new hint.
        this.hintText = hintText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setActive(boolean active) {
        // Bit 2 reloads both the status text and the button caption on the next rebind.
        this.isActive = active;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    // This layout has no view or field for the value.
    @Override
    public final void setText(String text) {
    }
}
