/*
 * Binds one int, state, to the photo ImageView of an edit form, passing it as the resource
 * argument of ImageViewAdapters.setImageRes. The other form views are located through
 * sViewsWithIds and handed to the superclass. Bit 0x1 marks a state change and 0x2 a full refresh,
 * and executeBindings acts on either through the mask 0x3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FormBinding6 extends EditFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 10 come from this id table. Slots 0 and 1 are absent from it and are the
        // layout and image whose tags the constructor clears.
        sViewsWithIds.put(2131362835, 2);
        sViewsWithIds.put(2131362831, 3);
        sViewsWithIds.put(2131362841, 4);
        sViewsWithIds.put(2131362854, 5);
        sViewsWithIds.put(2131362847, 6);
        sViewsWithIds.put(2131362842, 7);
        sViewsWithIds.put(2131362840, 8);
        sViewsWithIds.put(R.id.btnRecordClose, 9);
        sViewsWithIds.put(R.id.transferRecordCloseText, 10);
    }

    public FormBinding6(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
    }

    private FormBinding6(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 9
        // comes first and slot 1 is second to last, so check the indices against that constructor
        // when editing.
        super(_bindingComponent, _root, (Button) bindings[9], (EditText) bindings[3], (EditText) bindings[2],
                (EditText) bindings[8], (EditText) bindings[4], (EditText) bindings[7], (EditText) bindings[6],
                (EditText) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[10]);
        this.photoImage.setTag(null);
        this.formLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and the 0x3 mask still catches it.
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
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 119 is the only accepted id. For example, setVariable(119, 5) stores 5, sets bit 0x1,
        // schedules a rebind and returns true, while any other id returns false.
        if (119 == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        // The mask 0x3 is nonzero after either setState or invalidateAll, and the state value is
        // then passed unchanged to setImageRes.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(this.photoImage, state, null);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
