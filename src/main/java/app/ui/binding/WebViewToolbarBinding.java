/*
 * Binds a coordinator layout whose caption text view shows the bound url string above a web view.
 * setUrl marks bit 1 and requests a rebind, and invalidateAll() sets bit 4. Either one rewrites
 * the caption, while the bottom-sheet setters only store their value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennetra.android_app.presentation.views.LayoutWebView;

import io.intercom.android.R;

// Binding for a sheet with a toolbar caption above a web view.
public final class WebViewToolbarBinding extends WebViewSheetBinding {

    /**
     * Id table for slots 2 to 4: the toolbar, the divider and the web view.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public WebViewToolbarBinding(androidx.databinding.DataBindingComponent component,
                                 View root) {
        // Maps five view slots with the id table and no include table.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private WebViewToolbarBinding(androidx.databinding.DataBindingComponent component,
                                  View root, Object[] bindings) {
        // The web view, caption and divider go to the base, while the coordinator root and the
        // toolbar stay local.
        super(component, root,
                (LayoutWebView) bindings[4],
                (TextView) bindings[1],
                (View) bindings[3]);
        // Checked cast of the mapped toolbar, which this binding does not keep.
        Toolbar toolbar = (Toolbar) bindings[2];
        // Every bit is marked until invalidateAll() below replaces them with 4.
        dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        captionView.setTag(null);
        // Stores this binding on the root under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The caption shows the url string itself. 5 is bit 1 from setUrl plus bit 4 from invalidateAll().
        String caption = url;
        if ((flags & 5L) != 0) {
            // A null url is passed to the adapter unchanged.
            adapters.BindingAdapters.setText(captionView, caption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int what) {
        return false;
    }

    @Override
    public final boolean setVariable(int idx, Object value) {
        // Id 282 sets the url and 25 sets the bottom sheet; any other id returns false.
        if (282 == idx) {
            setUrl((String) value);
        } else {
            if (25 != idx) return false;
            setBottomSheet((BottomSheetBehavior) value);
        }
        return true;
    }

    @Override
    public final void setBottomSheet(BottomSheetBehavior sheet) {
        // Only stores the value, with no dirty bit or rebind, since no view here reads the sheet.
        this.bottomSheet = sheet;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        // Marks bit 1 under the lock, so the next pass's copy-and-clear sees it.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(282);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.menuWebView, 4);
    }

    // The same value as the setter it calls.
    @Override
    public final void setBottom(BottomSheetBehavior bottom) {
        setBottomSheet(bottom);
    }
}
