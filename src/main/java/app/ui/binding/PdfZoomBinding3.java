/*
 * Declares an abstract binding base holding an image view and a ZoomRecyclerView, with no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public abstract class PdfZoomBinding3 extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final ZoomRecyclerView pageList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ZoomRecyclerView argument is exposed as pageList.
     */
    public PdfZoomBinding3(Object obj, View view, ImageView imageView, ZoomRecyclerView zoomRecyclerView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.pageList = zoomRecyclerView;
    }
}
