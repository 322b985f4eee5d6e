package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.validation.FlinkerTagViewModel;

/**
 * Binding of the fragment_flinkertag_edit layout for the tag screens: slot 1 is the container,
 * slot 2 the tag field and slot 3 the continue button. The layout has no footer, so footerView is
 * null. The user is kept for the screens; the field's text is read by the click handler.
 */
public class UserInputBindingImpl extends AbstractUserInputBinding {

    private long mDirtyFlags = -1L;

    public UserInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextInputEditText) bindings[2],
                (Button) bindings[3], null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setUser(@Nullable FlinkerTagViewModel user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR names no variable for this layout here; the screens call setUser.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The views take no values from the user; a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
