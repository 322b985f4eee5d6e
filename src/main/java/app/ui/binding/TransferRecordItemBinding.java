/*
 * Binds one transfer record row. Four variables (an icon resource, a date text, a status color and
 * the record) feed an icon, the root's tag and four text views. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags, then updates each view only when its source bit or
 * the everything bit 0x10 is set. It reads the status, concept and short date from the record only
 * when the record is dirty and non-null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord;

public final class TransferRecordItemBinding extends AbstractTransferRecordBinding {

    /**
     * Only status_section gets a slot here, at 6; slots 1 to 5 are views with binding expressions,
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 iconRes, 0x2 dateText, 0x4 statusColor, 0x8 record, 0x10 everything
    public long mDirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray s = new SparseIntArray();
        sViewsWithIds = s;
        s.put(R.id.status_section, 6);
    }

    public TransferRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root, five bound views and status_section.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private TransferRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag on each bound view once mapBindings has read it.
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with the everything bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x11, 0x12, 0x14 and 0x18), so
                // a full pass follows.
                mDirtyFlags = 0x10L;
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
        // These ids must match the ones each setter notifies with: 204, 12, 119 and 75.
        if (204 == variableId) {
            // The cast unboxes an Integer, so a null value throws before the setter runs.
            setIconRes((int) variable);
        }
        else if (12 == variableId) {
            setDateText((String) variable);
        }
        else if (119 == variableId) {
            setStatusColor((int) variable);
        }
        else if (75 == variableId) {
            setRecord((com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIconRes(int IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public final void setDateText(String DateText) {
        this.dateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setStatusColor(int StatusColor) {
        this.statusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public final void setRecord(ItemTransferRecord Record) {
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconRes = this.iconRes;
        java.lang.String dateText = this.dateText;
        int statusColor = this.statusColor;
        com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord record = this.record;
        java.lang.String recordStatus = null;
        java.lang.String recordConcept = null;
        java.lang.String recordDateShort = null;
        // For example, after only setDateText the flags are 0x2, and 0x2 & 0x18 is 0, so the
        // record is not read and the three record texts are left alone.
        if (((dirtyFlags & 0x18L) != 0) && record != null) {
            recordStatus = record.getStatus();
            recordConcept = record.getConcept();
            recordDateShort = record.getDateShort();
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The icon is driven by statusColor (bit 0x4) and passed to setImageRes with null as
            // its third argument.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(this.iconView, statusColor, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // iconRes is boxed into the root layout's tag; it is not applied to the image.
            this.rootLayout.setTag(Integer.valueOf(iconRes));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            adapters.BindingAdapters.setText(this.dateView, dateText);
        }
        // If the record is dirty but null, all three views receive null through
        // BindingAdapters.setText.
        if ((dirtyFlags & 0x18L) != 0) {
            adapters.BindingAdapters.setText(this.subtitleView, recordStatus);
            adapters.BindingAdapters.setText(this.amountView, recordConcept);
            adapters.BindingAdapters.setText(this.timeView, recordDateShort);
        }
    }
}
