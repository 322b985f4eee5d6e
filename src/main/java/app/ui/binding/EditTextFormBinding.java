/*
 * Binding for a login-style form with an email field, a password field and a login button. The
 * form has no variables, so binding only sets up the views. The constructor maps them by id and
 * hands three of them to the parent. invalidateAll and executeBindings just set and clear a single
 * dirty bit, which hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

public final class EditTextFormBinding extends EditButtonBinding   {

    /**
     * These views have ids but no binding expressions, so they are found by id and put into slots
     * 1 to 7 of the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.zennetra.android_app.R.id.imm, 2);
        sViewsWithIds.put(com.zennetra.android_app.R.id.username_label, 3);
        sViewsWithIds.put(com.zennetra.android_app.R.id.etEmail, 4);
        sViewsWithIds.put(com.zennetra.android_app.R.id.password_label, 5);
        sViewsWithIds.put(com.zennetra.android_app.R.id.etPassword, 6);
        sViewsWithIds.put(com.zennetra.android_app.R.id.btnLogin, 7);
    }
    public long mDirtyFlags = -1L;

    public EditTextFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0 plus the seven views listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EditTextFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the login button (slot 7), the email field (slot 4) and the password field (slot 6)
        // are kept by the parent. The other mapped views are not stored. The binding component is
        // passed last here, unlike the other bindings.
        super(root
            , (Button) bindings[7]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[6]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It makes hasPendingBindings true until
                // the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. executeBindings() only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
