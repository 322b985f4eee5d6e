/*
 * Binds the loading layout: a LinearLayout root with an animation block, a text view, an image and
 * a Lottie view, and no variables. The constructor maps the views and passes them to
 * LottieLayoutBaseBinding. It then clears a layout tag, registers itself on the root and calls
 * invalidateAll(). After that, pendingFlags stays 1 until executeBindings() sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;

/**
 * Binding for the loading layout with a Lottie animation view. It declares no variables, so executeBindings()
 * only clears pendingFlags.
 */
public final class LoadingAnimationBinding extends LottieLayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long pendingFlags;

    public LoadingAnimationBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root at 0 and the four ids in sViewsWithIds at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LoadingAnimationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots follow sViewsWithIds: 1 is animLayout, 2 is animText, 3 is loadingimg and 4 is
        // the Lottie view. Slot 0, the root, is passed second.
        super(bindingComponent, view, (LinearLayout) bindings[1], (LinearLayout) bindings[0], (ImageView) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[2]);
        this.pendingFlags = -1L;
        this.rightLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animLayout, 1);
        sViewsWithIds.put(R.id.animText, 2);
        sViewsWithIds.put(R.id.loadingimg, 3);
        sViewsWithIds.put(R.id.logo_animation_loading, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id is accepted and its value ignored.
        return true;
    }
}
