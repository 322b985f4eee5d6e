/*
 * Holds a layout binding for a zoomable page list plus an image and a button, each stored once in
 * a final field. The three getters return those same fields under other names, so callers may use
 * either form. The 0 passed to ViewDataBinding declares no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public abstract class ZoomPdfBinding2 extends ViewDataBinding {

    public final AppCompatButton button1;

    public final AppCompatImageView imageview1;

    public final ZoomRecyclerView root;

    public ZoomPdfBinding2(Object _bindingComponent, View _root, AppCompatButton button1,
              AppCompatImageView imageview1, ZoomRecyclerView root) {
        super(_bindingComponent, _root, 0);
        this.button1 = button1;
        this.imageview1 = imageview1;
        this.root = root;
    }

    /** The views under the names the contracts screen uses: page list, back icon and close button. */
    public ZoomRecyclerView getPdfView() {
        return root;
    }

    /**
     * Returns imageview1 itself, so changes made through either name affect one view.
     */
    public AppCompatImageView getIconView() {
        return imageview1;
    }

    /**
     * Returns button1 itself, the same AppCompatButton the public field exposes.
     */
    public AppCompatButton getActionButton() {
        return button1;
    }
}
