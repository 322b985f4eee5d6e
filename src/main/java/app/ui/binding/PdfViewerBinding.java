/*
 * Base binding for a PDF viewer layout with a zoom button, a zoomable page list and a page label;
 * it declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    public final AppCompatButton zoomButton;

    public final ZoomRecyclerView pdfList;

    public final AppCompatTextView pageLabel;

    public PdfViewerBinding(Object _bindingComponent, View _root, AppCompatButton zoomButton,
            ZoomRecyclerView pdfList, AppCompatTextView pageLabel) {
        // 0 is the local field count, so no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.zoomButton = zoomButton;
        this.pdfList = pdfList;
        this.pageLabel = pageLabel;
    }


    /** The page list under the name the account contract screen uses. */
    public ZoomRecyclerView getPdfView() {
        // Returns the same object as pdfList, so both names reach one list.
        return pdfList;
    }
}
