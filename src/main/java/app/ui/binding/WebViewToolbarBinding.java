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
     * Uses R.id.toolbar from the io.intercom.android R class, which differs from the data binding
     * R used for the root tag below.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public WebViewToolbarBinding(androidx.databinding.e_2 component,
                                 View root) {
        this(component, root, Y(component, root, 5, null, sViewsWithIds));
    }

    private WebViewToolbarBinding(androidx.databinding.e_2 component,
                                  View root, Object[] bindings) {
        super(component, root,
                (LayoutWebView) bindings[4],
                (TextView) bindings[1],
                (View) bindings[3]);
        // Checked cast of the mapped toolbar, which this binding does not keep.
        Toolbar toolbar = (Toolbar) bindings[2];
        dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        captionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The caption shows the url string itself. 5 is bit 1 from setUrl plus bit 4 from U().
        String caption = url;
        if ((flags & 5L) != 0) {
            adapters.BindingAdapters.setText(captionView, caption);
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        g0();
    }

    @Override
    public final boolean c0(int index, int what, Object o) {
        return false;
    }

    @Override
    public final boolean o0(int idx, Object value) {
        // Index 282 sets the url and 25 sets the sheet. Any other index returns false.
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
        // Stores the sheet without marking a flag, so no rebind follows.
        this.bottomSheet = sheet;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        E(282);
        g0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131364735, 3);
        sViewsWithIds.put(2131363453, 4);
    }
}
