/*
 * Abstract binding for a preview screen holding a close button and a zooming recycler view. The
 * static inflate builds it from the signed-preview layout with the default binding component, and
 * getPdfView returns the same recycler as zoomRecycler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public abstract class PdfZoomBinding5 extends ViewDataBinding {
    public static final int FLAG_DEFAULT = 0;
    public final Button closeButton;
    public final ZoomRecyclerView zoomRecycler;

    public PdfZoomBinding5(Object obj, View view, Button button, ZoomRecyclerView zoomRecyclerView) {
        // Zero observed local fields are passed, the same value as FLAG_DEFAULT.
        super(obj, view, 0);
        this.closeButton = button;
        this.zoomRecycler = zoomRecyclerView;
    }

    /** The page list under the name the signed-contract preview uses. */
    public ZoomRecyclerView getPdfView() {
        return zoomRecycler;
    }

    /** Inflates fragment_screen_signed_preview, the signed-contract preview's layout. */
    @androidx.annotation.NonNull
    public static PdfZoomBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters; the concrete class
        // returned is the one data binding maps to that layout.
        return ViewDataBinding.<PdfZoomBinding5>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_screen_signed_preview, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
