/*
 * Binds a two-button panel with a title and a subtitle. Each setter stores a value, sets a dirty
 * bit under the instance lock and requests a rebind, and executeBindings then copies only the
 * dirty values into the views. Clicks on both buttons pass through two handler objects into
 * dispatchClick, which forwards them to the one stored listener. The bits are 1 for the listener,
 * 2 for the subtitle, 4 for the title and 8 for everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

import adapters.BindingAdapters;

import callback.ClickHandler2;

public final class ActionButtonsBinding2 extends ButtonPairBinding2 implements ClickHandler2.ClickCallback {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 4 are not
     * listed here, so they come from the views' tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final ClickHandler2 minusClickListener;
    public final ClickHandler2 plusClickListener;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131363004, 5);
        viewIdMap.put(2131363002, 6);
        viewIdMap.put(R.id.divider, 7);
    }

    public ActionButtonsBinding2(DataBindingComponent component, View view) {
        // The 8 is the size of the bindings array, one slot for each index from 0 to 7 used below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_ID_MAP));
    }

    private ActionButtonsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[4], (Button) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Every bit is set at first; invalidateAll at the end replaces this with the all-bit 8.
        this.dirtyFlags = -1L;
        View divider = (View) bindings[7];
        Guideline endGuideline = (Guideline) bindings[6];
        Guideline startGuideline = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings read to place the root and these views into the array.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dispatchClick handles ids 2 and 1, the ids given here, so primaryButton clicks arrive as
        // 2 and secondaryButton clicks as 1.
        this.minusClickListener = new ClickHandler2(this, 2);
        this.plusClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and causes another pass rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;
        // Example: after only setTitleText, flags is 4, so 4 & 12 is nonzero and the title is
        // written, while 4 & 10 is zero and the subtitle is skipped; after invalidateAll, flags is
        // 8 and both masks match.
        long subtitleDirty = 10 & flags;
        long titleDirty = flags & 12;
        // The handlers are attached only on a full rebind; bit 1 from setClickListener is in no
        // mask because the handlers read clickListener at click time.
        if ((flags & 8) != 0) {
            this.primaryButton.setOnClickListener(this.minusClickListener);
            this.secondaryButton.setOnClickListener(this.plusClickListener);
        }
        if (titleDirty != 0) {
            BindingAdapters.setText(this.titleView, titleText);
        }
        if (subtitleDirty != 0) {
            BindingAdapters.setText(this.subtitleView, subtitleText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the one bit that every mask in executeBindings includes, so the next pass
            // rewrites both texts and reattaches both handlers.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override // callback.ClickHandler2.ClickCallback
    public final void dispatchClick(int sourceId, View view) {
        // Both ids forward to the same listener together with the clicked view, so the listener
        // tells the buttons apart by view; a null listener or any other id makes the click do
        // nothing.
        boolean hasListener = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                View.OnClickListener onClickListener = this.clickListener;
                if (onClickListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            }
            return;
        }
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null) {
            hasListener = true;
        }
        if (hasListener) {
            onClickListener2.onClick(view);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // A value of the wrong type for an accepted id throws ClassCastException; unknown ids
        // return false and change nothing.
        if (47 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (278 == variableId) {
            setSubtitleText((String) value);
        } else {
            if (183 != variableId) {
                return false;
            }
            setTitleText((String) value);
        }
        return true;
    }

    @Override // app.ui.binding.ButtonPairBinding2
    public final void setClickListener(View.OnClickListener clickListener) {
        // Store the value, mark bit 1 under the lock, notify observers of property 47, then
        // schedule executeBindings; the other two setters follow the same order.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // app.ui.binding.ButtonPairBinding2
    public final void setTitleText(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override // app.ui.binding.ButtonPairBinding2
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(278);
        requestRebind();
    }
}
