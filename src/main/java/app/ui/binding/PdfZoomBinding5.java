package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

/**
 * Holds a close button and a zooming recycler. It observes no fields, so super receives zero
 * observed ids.
 */
public abstract class PdfZoomBinding5 extends ViewDataBinding {
    public static final int FLAG_DEFAULT = 0;
    public final Button closeButton;
    public final ZoomRecyclerView zoomRecycler;

    public PdfZoomBinding5(Object obj, View view, Button button, ZoomRecyclerView zoomRecyclerView) {
        super(obj, view, 0);
        this.closeButton = button;
        this.zoomRecycler = zoomRecyclerView;
    }
}
