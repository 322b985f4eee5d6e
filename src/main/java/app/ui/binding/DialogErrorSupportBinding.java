/*
 * Binds the dialog_error_support layout onto a navigation-bar base. The five mapped views go to
 * the base constructor. Four flag and title setters, plus four alias setters that forward to them,
 * store a value, raise one dirty bit and schedule a pass. Each pass then shows or hides three
 * buttons from three boolean fields and copies a non-null title onto the fourth view. All state
 * changes go through markDirty, so the views change only when a pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding of the dialog_error_support layout. The layout binds no variables and no screen looks
 * up its views, so only the root is mapped.
 */
public class DialogErrorSupportBinding extends NavigationBarBinding {

    private long mDirtyFlags = -1L;

    /** View ids mapped to their binding slots; slot 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slot indexes: slots 1 to 3 are passed to the base as image buttons, slot
        // 4 as a Button and slot 5 as a TextView.
        sViewsWithIds.put(R.id.buttonClose, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.buttonChat, 3);
        sViewsWithIds.put(R.id.goSupport, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }

    public DialogErrorSupportBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots are mapped: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogErrorSupportBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base's slots by what they show: the first while isVisible (close), the second
        // while active (back), the third while expanded (chat).
        super(bindingComponent, root, (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3],
                (Button) bindings[4], (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on that view reuse it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables.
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
        // The flags are plain fields that callers may write directly, so every pass applies all.
        backButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // nextButton follows isEnabled, which setActive writes and setEnabledFlag reaches through
        // setActive.
        nextButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        // closeButton follows isLoading, which setExpanded writes and setVisibleFlag reaches
        // through setExpanded.
        closeButton.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // A null title leaves the button's existing text in place, so setting the title to null
        // never blanks it.
        if (title != null) {
            submitButton.setText(title);
        }
    }

    /**
     * Used by every setter. It raises the bit under the lock and then schedules a pass, so several
     * setter calls within one frame produce a single executeBindings.
     */
    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setActive(boolean isActive) {
        // The value is stored before markDirty, so the pass that markDirty schedules sees it.
        this.isEnabled = isActive;
        markDirty();
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        this.isLoading = isExpanded;
        markDirty();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        markDirty();
    }

    @Override
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
        markDirty();
    }

    /**
     * Each alias below forwards to one primary setter and adds no state of its own.
     */
    @Override
    public void setLabel(String label) {
        setTitle(label);
    }

    @Override
    public void setHidden(boolean hidden) {
        // The value is inverted: setHidden(true) stores isVisible false, so the next pass sets
        // backButton to GONE.
        setVisible(!hidden);
    }

    @Override
    public void setEnabledFlag(boolean enabledFlag) {
        setActive(enabledFlag);
    }

    @Override
    public void setVisibleFlag(boolean visibleFlag) {
        // Writes isLoading through setExpanded, so setVisibleFlag(true) makes closeButton VISIBLE
        // on the next pass.
        setExpanded(visibleFlag);
    }

    @NonNull
    public static DialogErrorSupportBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogErrorSupportBinding>inflateInternal(inflater,
                R.layout.dialog_error_support, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
