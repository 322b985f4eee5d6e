/*
 * Binds one string variable into a styled label inside a form layout. setText stores the string,
 * marks bit 1 and requests a rebind. executeBindings then passes the string to
 * TextViewBinder.setStyledLabel whenever bit 1, or the full-rebind bit 2, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.utils.TextViewBinder;

public final class InputFormBinding5 extends SearchFormBinding {
    // Under the name this binding uses.
    public final TextView styledLabelView;

    /**
     * Maps the ids of views without expressions to slots 2 through 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(io.intercom.android.R.id.title, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.btnReset, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.buttonContainer, 7);
        sViewsWithIds.put(R.id.btnClear, 8);
    }

    public InputFormBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InputFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots go to the base class as an edit field, a button and three text views. Slots 2
        // to 4 are cast but not kept.
        super(bindingComponent, root, (EditText) bindings[5], (AppCompatButton) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        this.styledLabelView = this.subtitleView;
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Clearing the bound label's tag after mapping removes its inflation marker.
        this.styledLabelView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a concurrent setText is not lost: it
        // sets the fresh field and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        str = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll(). A null string is passed
        // through unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBinder.setStyledLabel(this.styledLabelView, null, str);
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
            // Bit 2 alone satisfies mask 3, so the first pass after construction writes the label.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 197 is bound; other ids return false.
        if (197 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    @Override
    public final void setText(String stringValue) {
        this.text = stringValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }
}
