/*
 * Binds the option order form: a LinearLayout root with headers, data rows, more-info views, radio
 * groups, a close button and buttons, with no variables. The constructor maps 35 ids into a
 * 36-slot array. It passes the modify button, the close button, the root and seven radio groups to
 * TradeOrderBaseBinding, registers itself on the root and calls invalidateAll(). pendingFlags is
 * the only state here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding for the option order layout. It declares no variable fields, so executeBindings() only clears
 * pendingFlags and writes no views.
 */
public final class OptionsBinding2 extends TradeOrderBaseBinding {

    /**
     * Maps each view id to its slot. Slots 1 to 35 are taken, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmitOptions, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.closeLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.headerIcon, 5);
        sViewsWithIds.put(R.id.marketCapLayout, 6);
        sViewsWithIds.put(R.id.optionOrderHeader, 7);
        sViewsWithIds.put(R.id.oHeader1, 8);
        sViewsWithIds.put(R.id.oData1, 9);
        sViewsWithIds.put(R.id.oMoreInfo1, 10);
        sViewsWithIds.put(R.id.oOptionOrderItem11, 11);
        sViewsWithIds.put(R.id.oHeader2, 12);
        sViewsWithIds.put(R.id.oData2, 13);
        sViewsWithIds.put(R.id.oMoreInfo2, 14);
        sViewsWithIds.put(R.id.oOptionOrderItem21, 15);
        sViewsWithIds.put(R.id.oHeader3, 16);
        sViewsWithIds.put(R.id.oData3, 17);
        sViewsWithIds.put(R.id.oMoreInfo3, 18);
        sViewsWithIds.put(R.id.oOptionOrderItem31, 19);
        sViewsWithIds.put(R.id.oHeader4, 20);
        sViewsWithIds.put(R.id.oData4, 21);
        sViewsWithIds.put(R.id.oMoreInfo4, 22);
        sViewsWithIds.put(R.id.oOptionOrderItem41, 23);
        sViewsWithIds.put(R.id.oHeader5, 24);
        sViewsWithIds.put(R.id.oData5, 25);
        sViewsWithIds.put(R.id.oMoreInfo5, 26);
        sViewsWithIds.put(R.id.oOptionOrderItem51, 27);
        sViewsWithIds.put(R.id.oHeader6, 28);
        sViewsWithIds.put(R.id.oData6, 29);
        sViewsWithIds.put(R.id.oMoreInfo6, 30);
        sViewsWithIds.put(R.id.oOptionOrderItem61, 31);
        sViewsWithIds.put(R.id.oHeader7, 32);
        sViewsWithIds.put(R.id.oData7, 33);
        sViewsWithIds.put(R.id.oMoreInfo7, 34);
        sViewsWithIds.put(R.id.btnModifyOptions, 35);
    }

    public long pendingFlags;

    public OptionsBinding2(DataBindingComponent bindingComponent, View view) {
        // 36 slots: the root plus the 35 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, sViewsWithIds));
    }

    private OptionsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout. Slot 35 is btnModifyOptions, slot 2
        // is closeButton, and slot 7 is optionOrderHeader. Slots 11 to 31, in steps of four, are
        // the oOptionOrderItem groups. Slot 1, btnSubmitOptions, is not passed on.
        super(bindingComponent, view, (AppCompatButton) bindings[35], (ImageView) bindings[2], (LinearLayout) bindings[0], (RadioGroup) bindings[7], (RadioGroup) bindings[11], (RadioGroup) bindings[15], (RadioGroup) bindings[19], (RadioGroup) bindings[23], (RadioGroup) bindings[27], (RadioGroup) bindings[31]);
        // -1 sets every bit. invalidateAll() below replaces it with 1.
        this.pendingFlags = -1L;
        this.contentLayout.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // True from construction or invalidateAll() until executeBindings() clears the flag.
            if (this.pendingFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // requestRebind() asks the library to run the pending bindings, which reaches
        // executeBindings() and clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // True for any id, though nothing is stored.
        return true;
    }
}
