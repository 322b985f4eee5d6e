/*
 * Binds a layout with an image, a Lottie animation and a button inside a LinearLayout root. It has
 * no variables, so executeBindings only clears the dirty flags and setVariable reports every id
 * handled; the work done is mapping views into the superclass and tagging the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import io.intercom.android.R;

public final class AvatarButtonBinding extends IconButtonBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.clearIcon, 1);
        AvatarButtonBinding.viewIds.put(R.id.image, 2);
        // Slots 1 to 3 are filled by view id; slot 0 is the root itself.
        AvatarButtonBinding.viewIds.put(2131363692, 3);
    }
    
    public AvatarButtonBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 4, null, AvatarButtonBinding.viewIds));
    }
    
    private AvatarButtonBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Slot 1 becomes the superclass's image view and slot 3 its button.
        super(component, view, (ImageView)array[1], (Button)array[3]);
        this.dirtyFlags = -1L;
        final LottieAnimationView animationView = (LottieAnimationView)array[2];
        ((LinearLayout)array[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // One full-rebind bit; clearing it in executeBindings is all a rebind does.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
