/*
 * Base binding for a document viewer layout: a close button, a zooming page list and a page count
 * text. The subclass implements setDocumentTitle to feed the title variable, and getPdfView
 * exposes the page list under the viewer's name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public abstract class AbstractPdfTitleBinding extends androidx.databinding.ViewDataBinding {

    public String documentTitle;
    public final AppCompatButton closeButton;
    public final ZoomRecyclerView pageList;
    public final AppCompatTextView pageCountText;

    public AbstractPdfTitleBinding(Object _bindingComponent, View _root
                          , AppCompatButton closeButton, ZoomRecyclerView pageList
                          , AppCompatTextView pageCountText
                          ) {
         // Zero local fields, so no observable object is tracked. The title only reaches the views
         // through the setter.
         super(_bindingComponent, _root, 0);
         this.closeButton = closeButton;
         this.pageList = pageList;
         this.pageCountText = pageCountText;
    }

    /**
     * Implemented by the generated subclass, which is expected to keep documentTitle and schedule
     * a rebind.
     */
    public abstract void setDocumentTitle(java.lang.String DocumentTitle);

    /** The page list under the name the statement viewer uses. */
    public ZoomRecyclerView getPdfView() {
        return pageList;
    }
}
