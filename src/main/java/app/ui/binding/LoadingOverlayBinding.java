/*
 * Shows or hides a loading container from one boolean. setChecked stores the value, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings then turns the value into VISIBLE or GONE for the
 * container. The progress bar and message text are mapped only by id, and no field here keeps
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

public final class LoadingOverlayBinding extends SwitchBinding   {

    /**
     * Slots 2 and 3 are located by id. Slot 1, the container, has a binding expression, so
     * mapBindings finds it by its binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(com.zennetra.android_app.R.id.messageText, 3);
    }
    /**
     * All bits start set until invalidateAll() narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The container is the only view this binding updates. Its visibility follows checked.
     */
    public final LinearLayoutCompat container;

    public LoadingOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LoadingOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so the container is kept here instead.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 marks a new checked value.
                mDirtyFlags = 0x2L;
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
        // Only id 171 is accepted, the id setChecked also notifies. The cast to Boolean means a
        // null value would fail when it is unboxed.
        if (171 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // ORed in so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Checked = checked;
        // The default of 0 stays in place only when neither bit is set, and then it is not
        // applied.
        int ViewVISIBILITYViewGONE = 0;

        // Example: after setChecked(true) the flags hold 0x1, 0x1 & 0x3 is non-zero, and the
        // container becomes VISIBLE. Likewise, setChecked(false) makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                ViewVISIBILITYViewGONE = (((Checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            if((dirtyFlags & 0x3L) != 0) {
                if(Checked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(ViewVISIBILITYViewGONE);
        }
    }
}
