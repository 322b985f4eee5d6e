/*
 * Binds a payment form of ten views whose only bound value is an integer state, applied as the
 * maximum length of fifthInput. setState, or setVariable with id 178, stores the value, sets bit 1
 * and asks for a rebind, while invalidateAll sets bit 2 so the first pass also applies it. The
 * other views are only located and handed to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.intercom.android.R;

public final class PaymentFormBinding3 extends PinEntryBinding3 {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 is state, bit 2 the full refresh.
     */
    public long dirtyFlags;

    static {
        // Mapped ids fill indices 2 to 9 of the ten-slot array; indices 0 and 1 come from the
        // layout's own tags.
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(2131364180, 3);
        viewIdMap.put(R.id.txtName, 4);
        viewIdMap.put(R.id.txtLastNameFather, 5);
        viewIdMap.put(R.id.txtLastNameMother, 6);
        viewIdMap.put(R.id.beneficiaryTxtCountry, 7);
        viewIdMap.put(R.id.txtRelationship, 8);
        viewIdMap.put(R.id.confirm, 9);
    }

    public PaymentFormBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    private PaymentFormBinding3(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (AppCompatButton) views[9], (TextInputEditText) views[7], (TextInputEditText) views[5], (TextInputEditText) views[6], (TextInputEditText) views[4], (TextInputEditText) views[1], (TextInputEditText) views[8]);
        // -1 until invalidateAll sets 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        this.fifthInput.setTag(null);
        TextView textView = (TextView) views[2];
        TextView textView2 = (TextView) views[3];
        // Registers this binding under the data binding library's own id, not the R class imported
        // for the id map.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int currentSelection = this.state;
        // Bit 1 comes from setState and bit 2 from invalidateAll(). Either one makes this pass hand the
        // current selection to fifthInput.
        if ((dirty & 3) != 0) {
            // TextViewBindingAdapter.setMaxLength installs a length filter, so for example state
            // 10 lets fifthInput hold at most 10 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.fifthInput, currentSelection);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 178 is handled and anything else returns false; a null value throws on unboxing.
        if (178 == variableId) {
            setState(((Integer) value).intValue());
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setState(int state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(178);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
