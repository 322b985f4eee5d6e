package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

/**
 * Shows the container while checked is true and removes it from the layout otherwise.
 */
public final class LoadingOverlayBinding extends SwitchBinding   {

    /**
     * progressBar is looked up through the imported R class. messageText is qualified with the
     * app's own R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(com.zennetra.android_app.R.id.messageText, 3);
    }
    /**
     * All bits start set until U() narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat container;

    public LoadingOverlayBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LoadingOverlayBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void U() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            // The value is cast to Boolean and unboxed, so it must be a non-null Boolean. A null
            // value throws NullPointerException.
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
            mDirtyFlags |= 0x1L;
        }
        E(171);
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void L() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Checked = checked;
        int ViewVISIBILITYViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // true gives VISIBLE and false gives GONE. A hidden container takes no space.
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
        // Bit 0x1 marks a checked change and 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(ViewVISIBILITYViewGONE);
        }
    }
}
