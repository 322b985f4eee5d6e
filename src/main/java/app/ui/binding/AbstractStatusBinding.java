/*
 * Binds a layout whose text view shows a formatted label. setLabel or setVariable store the label
 * and set dirty bit 0x1, then request a rebind. executeBindings later formats a string resource
 * with the label and writes the result to the text view. invalidateAll sets bit 0x2 instead, which
 * forces the same update as part of a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class AbstractStatusBinding extends LabelButtonBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131362093, 2);
        // viewIds maps view ids to slots in the array mapBindings fills; slot 0, the root, and
        // slot 1, the bound text view, are found from the layout's binding tags instead.
        AbstractStatusBinding.viewIds.put(2131364652, 3);
        AbstractStatusBinding.viewIds.put(R.id.confirm, 4);
        AbstractStatusBinding.viewIds.put(2131364565, 5);
    }
    
    public AbstractStatusBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 6, null, AbstractStatusBinding.viewIds));
    }
    
    private AbstractStatusBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (AppCompatButton)array[4], (TextView)array[1]);
        // Set to all ones first; invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        final LottieAnimationView animationView = (LottieAnimationView)array[2];
        final TextView secondText = (TextView)array[5];
        final TextView thirdText = (TextView)array[3];
        ((RelativeLayout)array[0]).setTag(null);
        this.textView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setLabel during the run sets its bit again
            // and gets another rebind.
            this.dirtyFlags = 0L;
        }
        final String label = super.label;
        String string;
        // Mask 0x3 is the label bit or the full-rebind bit; e.g. after setLabel alone the flags
        // are 0x1, 0x1 & 0x3 = 0x1, so the text is formatted and set.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            string = this.textView.getResources().getString(2132019418, label);
        }
        else {
            string = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(this.textView, string);
        }
    }
    
    @Override
    public final void setLabel(final String label) {
        super.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(197);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        boolean b2;
        if (197 == n) {
            this.setLabel((String)o);
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
}
