/*
 * Inflates dialog_transfer_trustuser and keeps its title and subtitle texts in step with two
 * string fields. Each setter stores its value, sets the shared dirty bit and requests a pass. The
 * pass clears the flags, then writes both strings into their text views. The construction path
 * maps five views, clears their layout tags, registers the binding on the root and invalidates, so
 * the first pass pushes the initial null texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding of the dialog_transfer_trustuser layout: the title and subtitle texts (the dialog's two
 * variables) and its confirm and close buttons.
 */
public class DialogTransferTrustUserBinding extends ViewDataBinding {

    /**
     * Pending-work bits. Both variables share bit 0x1, so any change rebinds both texts.
     */
    private long mDirtyFlags = -1L;

    /**
     * Shows mTitle after each pass.
     */
    public final TextView titleView;
    /**
     * Shows mSubtitle after each pass.
     */
    public final TextView subtitleView;
    /**
     * Exposed for callers that attach click handling. The binding sets no listener on it.
     */
    public final Button confirmButton;
    public final Button closeButton;
    @Nullable
    private String mTitle;
    @Nullable
    private String mSubtitle;

    public DialogTransferTrustUserBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots come back: 0 is the FrameLayout root, 1 and 2 are the texts, 3 and 4 are the
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogTransferTrustUserBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        // The casts depend on that slot order, and a mismatch fails with ClassCastException at
        // construction.
        titleView = (TextView) bindings[1];
        subtitleView = (TextView) bindings[2];
        confirmButton = (Button) bindings[3];
        closeButton = (Button) bindings[4];
        // Clearing the layout tags means the library no longer treats these views as unbound.
        titleView.setTag(null);
        subtitleView.setTag(null);
        confirmButton.setTag(null);
        closeButton.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the whole layout stale in a single bit.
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

    public void setTitle(@Nullable String title) {
        // The value is written before the flag is raised, so the next pass reads it. For example,
        // calling setTitle("A") then setSubtitle("B") before a frame leaves the flags at 0x1, and
        // one pass sets both views.
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules the pass outside the lock.
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        // Returns the last value given to setTitle, which is null until then.
        return mTitle;
    }

    public void setSubtitle(@Nullable String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getSubtitle() {
        // Returns the last value given to setSubtitle, which is null until then.
        return mSubtitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The two variables are set through their setters only.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The strings are plain fields, not observables, so nothing is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are written. A setter call during the write
            // re-marks the binding and gets its own pass.
            mDirtyFlags = 0;
        }
        // A null title leaves the view empty.
        titleView.setText(mTitle);
        subtitleView.setText(mSubtitle);
    }

    @NonNull
    public static DialogTransferTrustUserBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, and root may be null when attachToRoot is false.
        return ViewDataBinding.<DialogTransferTrustUserBinding>inflateInternal(inflater,
                R.layout.dialog_transfer_trustuser, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
