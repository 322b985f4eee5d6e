/*
 * Writes a title and a subtitle into two text views. setTitle and setSubtitle store the value, set
 * bit 0x2 or 0x1, notify observers and request a rebind. executeBindings then updates only the
 * view whose bit, or the full-rebind bit 0x4, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderTitleBinding extends TitleSubtitleBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131363841, 3);
    }
    
    public HeaderTitleBinding(final DataBindingComponent component, final View view) {
        // Four slots: the id map fills slot 3, while the root and the two bound text views, slots
        // 0 to 2, come from the layout's binding tags.
        this(component, view, mapBindings(component, view, 4, null, HeaderTitleBinding.viewIds));
    }
    
    private HeaderTitleBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // This superclass takes the view first and the component last, unlike the sibling
        // bindings.
        super(view, (TextView)array[1], (TextView)array[2], component);
        this.dirtyFlags = -1L;
        final LottieAnimationView animationView = (LottieAnimationView)array[3];
        ((ConstraintLayout)array[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
            this.dirtyFlags = 4L;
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
            this.dirtyFlags = 0L;
        }
        final String subtitle = this.subtitle;
        final String title = this.title;
        // Mask 5 is subtitle or full rebind and mask 6 is title or full rebind; e.g. after
        // setTitle alone the flags are 0x2, 6 & 2 = 2 and 5 & 2 = 0, so only the title view is
        // rewritten.
        final long n = 5L & dirtyFlags;
        if ((6L & dirtyFlags) != 0x0L) {
            BindingAdapters.setText(this.titleView, title);
        }
        if (n != 0L) {
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
    }
    
    @Override
    public final void setSubtitle(final String title) {
        super.subtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of this property id hear of the change before the rebind runs.
        this.notifyPropertyChanged(278);
        this.requestRebind();
    }
    
    @Override
    public final void setTitle(final String title) {
        super.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(179);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each id matches the one the called setter notifies; a value of the wrong type fails the
        // cast with ClassCastException.
        if (278 == n) {
            this.setSubtitle((String)o);
        }
        else {
            if (179 != n) {
                return false;
            }
            this.setTitle((String)o);
        }
        return true;
    }
}
