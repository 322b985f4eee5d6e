/*
 * Wraps a LinearLayout root that holds an icon and a text view. The constructor maps the views by
 * id and passes the image and text views to ImageTextBaseBinding. It then clears the root's layout
 * tag, registers itself on the root and calls invalidateAll(). pendingFlags stays 1 until
 * executeBindings() sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding for a root LinearLayout holding an image and a text view. It declares no variables, so
 * executeBindings() only clears pendingFlags.
 */
public final class ContentIconBinding extends ImageTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long pendingFlags;

    public ContentIconBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ContentIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots follow sViewsWithIds: slot 2 is the contentIcon view, cast to ImageView, and
        // slot 1 is the content view, cast to TextView. Swapping the indices would fail these
        // casts.
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        this.pendingFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.intercom.android.R.id.content, 1);
        sViewsWithIds.put(R.id.contentIcon, 2);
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
        // Returns true for any id and ignores the value.
        return true;
    }
}
