/*
 * Binds two strings of a form layout: the label text goes to subtitleView and the hint text to the
 * inherited titleView. Each setter stores its string in the superclass, sets its dirty bit (1 for
 * the label, 2 for the hint) and schedules a rebind. executeBindings takes and clears the bits
 * under the lock and rewrites only the text views whose own bit, or the full-rebind bit 4, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextViewAdapter;
import io.intercom.android.R;

public final class FormBinding2 extends InputFormBinding {
    
    /**
     * Lets mapBindings place the views with these ids at slots 3, 4 and 5. Slots 4 and 5 become
     * the input field and button handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    
    /**
     * The -1 start value becomes 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final TextView subtitleView;
    
    public FormBinding2(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 6, null, FormBinding2.viewIdMap));
    }

    private FormBinding2(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 1 is the tagged title view, and slot 2, read below, is the tagged subtitle view.
        super(component, view, (AppCompatButton) bindings[5], (TextView) bindings[1], (TextInputEditText) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag((Object)null);
        super.titleView.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String labelTextDerived = super.labelText;
        final String hintTextDerived = super.hintText;
        // Mask 5 is the label bit plus the full-rebind bit, and mask 6 below is the hint bit plus
        // the full-rebind bit. After setHintText alone the flags are 2, so only the title is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewAdapter.setText(this.subtitleView, labelTextDerived);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewAdapter.setText(super.titleView, hintTextDerived);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies inside both masks, so a full rebind rewrites both texts and passes null for
            // any value that was never set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // These ids must match the ones passed to notifyPropertyChanged() in the setters. A non-String value throws
        // ClassCastException; null is accepted.
        if (91 == n) {
            this.setLabelText((String) o);
            return true;
        }
        if (292 == n) {
            this.setHintText((String) o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setLabelText(final String labelText) {
        super.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(91);
        this.requestRebind();
    }
    
    @Override
    public final void setHintText(final String hintText) {
        super.hintText = hintText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(292);
        this.requestRebind();
    }
    
    static {
        viewIdMap = new SparseIntArray();
        FormBinding2.viewIdMap.put(R.id.title, 3);
        FormBinding2.viewIdMap.put(R.id.txtStatement, 4);
        FormBinding2.viewIdMap.put(R.id.confirm, 5);
    }
}
