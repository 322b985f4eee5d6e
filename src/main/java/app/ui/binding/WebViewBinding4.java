/*
 * Wraps a layout with a ConstraintLayout root and a WebView, passes both to the superclass, and
 * binds no variables. executeBindings only clears the flag that invalidateAll sets, and
 * setVariable reports any id as handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding4 extends WebViewBinding3 {
    
    /**
     * The single id puts the WebView at slot 1. Slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1L;
    
    public WebViewBinding4(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, WebViewBinding4.viewIdMap));
    }

    private WebViewBinding4(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (WebView) bindings[1]);
        // Clears the root's plain tag. The next line stores the binding under a separate key, so
        // the two tags do not collide.
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Set to 1 so that hasPendingBindings reports true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        viewIdMap = new SparseIntArray();
        WebViewBinding4.viewIdMap.put(2131364757, 1);
    }
}
