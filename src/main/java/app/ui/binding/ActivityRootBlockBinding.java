/*
 * Binds a screen whose one looked-up view is a button, passed to the base class that holds it; no
 * data is bound, so invalidateAll only marks a pass and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.R;

/**
 * Binding of the blocked-device screen: its only view is the button that opens the chat. The
 * layout binds no variables.
 */
public class ActivityRootBlockBinding extends ButtonBindingBase {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chat button goes to slot 1; slot 0 is the root layout.
        sViewsWithIds.put(R.id.chat, 1);
    }

    private long mDirtyFlags = -1L;

    public ActivityRootBlockBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the root and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityRootBlockBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Cast to Button; a different view type under that id fails here with a
        // ClassCastException.
        super(bindingComponent, root, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit that keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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
        // No variables are accepted, so every call reports the id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
