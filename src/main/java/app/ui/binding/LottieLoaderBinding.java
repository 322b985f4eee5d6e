/*
 * Binding for a loader screen made of linear layouts, a message text and a Lottie animation view.
 * It holds no bound variables, so each binding pass only clears the dirty bits. The root linear
 * layout becomes the container and the view in slot 2 becomes the message text passed to the
 * parent class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;

public final class LottieLoaderBinding extends LinearTextBinding {
    /**
     * Views without binding tags, mapped to slots 1 to 3 of the four-slot array that mapBindings
     * fills; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loaderContainer, 1);
        sparseIntArray.put(R.id.messageView, 2);
        sparseIntArray.put(R.id.lottieView, 3);
    }

    public LottieLoaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private LottieLoaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[0], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        LinearLayout linearLayout2 = (LinearLayout) objArr[0];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[3];
        // The root in slot 0 is also the container, so clearing the container's tag clears the
        // root's.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Accepts any id and stores nothing.
        return true;
    }
}
