/*
 * Binds a digit-keyboard form whose header is an included DetailTextsBinding. A title string, set
 * through setTitle or variable 79, is shown in counterView, and every rebind also runs the
 * header's bindings. Dirty bit 1 marks a header change, bit 2 the title and bit 4 a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class CustomDigitKeyboardFormBinding extends FormFieldsBinding {

    /**
     * Tells mapBindings that slot 1 holds an included layout whose binding lands in slot 3 of the
     * 19-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final TextView counterView;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_customdigitkeyboard"},
                new int[]{3},
                new int[]{2131558897});
        // Maps the remaining layout ids, among them the four pin fields and the update button, to
        // slots 4 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131364180, 6);
        sViewsWithIds.put(2131363794, 7);
        sViewsWithIds.put(R.id.pin1, 8);
        sViewsWithIds.put(R.id.pin2, 9);
        sViewsWithIds.put(R.id.pin3, 10);
        sViewsWithIds.put(R.id.pin4, 11);
        sViewsWithIds.put(2131362519, 12);
        sViewsWithIds.put(2131363917, 13);
        sViewsWithIds.put(2131363913, 14);
        sViewsWithIds.put(2131363914, 15);
        sViewsWithIds.put(2131363915, 16);
        sViewsWithIds.put(2131363916, 17);
        sViewsWithIds.put(R.id.update, 18);
    }

    public CustomDigitKeyboardFormBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, (ViewDataBinding.IncludedLayouts) CustomDigitKeyboardFormBinding.sIncludes, CustomDigitKeyboardFormBinding.sViewsWithIds));
    }

    private CustomDigitKeyboardFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 3 becomes headerSection. Slots 8 to 11 and 14 to 17 are the eight EditTexts, and
        // slot 18 is the Button.
        super(bindingComponent, view, (DetailTextsBinding) array[3], (EditText) array[8], (EditText) array[9], (EditText) array[10], (EditText) array[11], (EditText) array[14], (EditText) array[15], (EditText) array[16], (EditText) array[17], (Button) array[18]);
        this.mDirtyFlags = -1L;
        final ViewDataBinding headerBinding = super.headerSection;
        // Only a non-null header is linked back. executeBindings, hasPendingBindings and invalidateAll below use headerSection without a
        // check, so they need it set.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) array[0]).setTag((Object) null);
        ((ConstraintLayout) array[1]).setTag((Object) null);
        this.counterView = (TextView) array[2];
        this.counterView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind marks a fresh rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String value = super.value;
        // Mask 6 covers bit 2 (title) and bit 4 (full invalidation). After setTitle the flags are
        // 2, and 2 & 6 = 2, so the text is reapplied.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBinder.setTextOrHideIfBlank(this.counterView, value);
        }
        // Runs on every call, whatever the flags, so header changes reach the header's views.
        executeBindingsOn(super.headerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending if either this binding or the header has unapplied changes.
        if (super.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier bits are dropped; 4 alone still passes the
            // mask-6 check.
            this.mDirtyFlags = 4L;
        }
        // invalidateAll() is also forwarded to the header, so both are reset together.
        super.headerSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the header. Only its field id 0 sets bit 1 and returns true; any other
        // change is ignored.
        if (n != 0) {
            return false;
        }
        final DetailTextsBinding headerSection = (DetailTextsBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 79 is accepted; any other id returns false.
        if (79 == n) {
            this.setTitle((String) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setTitle(final String value) {
        super.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }
}
