/*
 * Binding for a frame layout holding one image view; it has no bound variables, so executeBindings
 * only clears the dirty bits and sets no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class FrameImageBinding extends ImageBinding2 {
    /**
     * imageView carries no binding tag, so it is mapped here to slot 1; mapBindings fills two
     * slots, with the root frame layout in slot 0.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
    }

    public FrameImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private FrameImageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[1]);
        this.dirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view, then schedules
        // the first pass.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id while storing nothing, so setVariable never reports an id as
        // unknown.
        return true;
    }
}
