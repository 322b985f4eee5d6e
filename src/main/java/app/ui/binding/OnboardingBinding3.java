/*
 * Binds an onboarding layout that has no variables. The constructor maps ten view slots, passes
 * three of them to the base binding and marks the binding dirty. Because setVariable stores
 * nothing, executeBindings only clears the dirty flag and never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class OnboardingBinding3 extends ButtonCardBinding {

    /**
     * These ids map to slots 1 to 9 of the ten-slot array; the base receives slot 6 as the button
     * and slots 3 and 7 as layouts.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true until invalidateAll sets the single bit 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.main_layout, 1);
        VIEW_INDEXES.put(R.id.button, 2);
        VIEW_INDEXES.put(R.id.layout_profile, 3);
        VIEW_INDEXES.put(R.id.iv_profile, 4);
        VIEW_INDEXES.put(R.id.tv_name, 5);
        VIEW_INDEXES.put(R.id.icon_bellow_name, 6);
        VIEW_INDEXES.put(R.id.tv_edit, 7);
        VIEW_INDEXES.put(R.id.tv_email, 8);
        VIEW_INDEXES.put(R.id.title_conutry, 9);
    }

    public OnboardingBinding3(DataBindingComponent dataBindingComponent,
                              View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, VIEW_INDEXES));
    }

    // Maps the layout's views once and hands them to the base binding.
    private OnboardingBinding3(DataBindingComponent dataBindingComponent,
                               View root, Object[] bindings) {
        super(dataBindingComponent, root
                , (AppCompatButton) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers cannot tell an unknown variable from a stored one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because there are no variables to copy into
            // views.
            mDirtyFlags = 0L;
        }
    }
}
