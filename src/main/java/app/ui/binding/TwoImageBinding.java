package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the validation indicator: two images, the first shown while the checked value is
 * valid (enabled) and the second while it is not. The whole indicator follows visible. Dirty bits:
 * 0x1 enabled, 0x2 visible, 0x4 full rebind.
 */
public class TwoImageBinding extends ToggleStateBinding {

    @NonNull
    public final ImageView validImage;
    @NonNull
    public final ImageView invalidImage;

    private long mDirtyFlags = -1L;

    public TwoImageBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TwoImageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.validImage = (ImageView) bindings[1];
        this.validImage.setTag(null);
        this.invalidImage = (ImageView) bindings[2];
        this.invalidImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // The variable ids of the two flags are not known here; callers use the setters.
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            validImage.setVisibility(enabled ? View.VISIBLE : View.GONE);
            invalidImage.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
