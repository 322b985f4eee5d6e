/*
 * Binds fragment_email_edit on top of CodeEntryBinding, which receives the email field, the
 * continue button and the included validation header. The header is registered as a contained
 * binding, and the methods on this binding reach it: invalidateAll invalidates it,
 * hasPendingBindings checks it, and each pass runs the header's own pass after clearing the flags
 * here. setModel only stores the model and schedules a pass, because no view expression reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.validation.EmailViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.R;

/**
 * Binding of the fragment_email_edit layout: the email field, the continue button and the
 * included validation indicator as header. The layout binds no expressions, so a pass only
 * clears the flags; the model is kept for the screen.
 */
public class FragmentEmailEditBinding extends CodeEntryBinding {

    /** Slot 1 of the root holds the included item_validation_indicator layout. */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    static {
        // The include under root view 0 goes into binding slot 1, inflated from
        // item_validation_indicator.
        sIncludes.setIncludes(0, new String[]{"item_validation_indicator"}, new int[]{1},
                new int[]{R.layout.item_validation_indicator});
    }

    /**
     * Bit 0x1 is set by setModel, and 0x2 by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmailEditBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots are mapped: 0 root, 1 header binding, 2 email field, 3 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentEmailEditBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts rely on that slot order, so reordering it in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, (TextInputEditText) bindings[2], (Button) bindings[3],
                (ToggleStateBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.codeInput.setTag(null);
        this.confirmButton.setTag(null);
        // Links the header to this binding, so the header's rebind requests are handled through
        // its parent.
        setContainedBinding(this.header);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the header invalidates only after it has been assigned and linked.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable EmailViewModel model) {
        // Null is accepted. The field is read by the screen rather than by any binding pass.
        this.model = model;
        synchronized (this) {
            // OR keeps an outstanding 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header's own state is marked stale as well, so the next pass refreshes it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock, while the header is asked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending even when only the header is dirty.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id of model is not known here; callers use setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so a setModel call during the header's pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentEmailEditBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default binding component, and root may be null when attachToRoot is
        // false.
        return ViewDataBinding.<FragmentEmailEditBinding>inflateInternal(inflater,
                R.layout.fragment_email_edit, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
