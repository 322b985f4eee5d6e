/*
 * Abstract binding base holding an icon, a content layout, a recycler, and header and footer text
 * views, which the subclass fills in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final RecyclerView itemsList;

    public final AppCompatTextView headerText;
    public final AppCompatTextView footerText;


    public ImageListBinding2(
            Object bindings,
            View root,
            ImageView iconView,
            LinearLayout contentLayout,
            RecyclerView itemsList,
            AppCompatTextView headerText,
            AppCompatTextView footerText
    ) {
        // Observes no local fields; every view arrives already located from the subclass.
        super(bindings, root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.headerText = headerText;
        this.footerText = footerText;
    }
    /** The info button of the catalog screens is the icon view. */
    public ImageView getBtnGetInfo() {
        return iconView;
    }
}
