/*
 * Holds a button, a terms checkbox and a zoomable recycler view of pages, each set once by the
 * constructor; getConfirmButton, getTermsCheckBox and getPdfView return those same three objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public abstract class PdfZoomBinding extends ViewDataBinding {

    public final Button secondaryButton;

    public final AppCompatCheckBox termsCheckbox;

    public final ZoomRecyclerView pageList;
    public PdfZoomBinding(Object garbage,
            View anchor,
            Button bindingView1,
            AppCompatCheckBox bindingView2,
            ZoomRecyclerView bindingView3) {
        // Zero observable local fields, so nothing here changes after construction.
        super(garbage, anchor, 0);
        secondaryButton = bindingView1;
        termsCheckbox = bindingView2;
        pageList = bindingView3;
    }

    // The views under the names the contract screen uses.

    public Button getConfirmButton() { return secondaryButton; }

    public AppCompatCheckBox getTermsCheckBox() { return termsCheckbox; }

    public ZoomRecyclerView getPdfView() { return pageList; }
}
