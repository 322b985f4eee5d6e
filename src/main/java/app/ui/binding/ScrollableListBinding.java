/*
 * Abstract binding base for a scrolling screen with an included image-and-text header, an image, a
 * title and two recyclers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {

    public final ImageTextBaseBinding includedHeader;

    public final ImageView imageView;

    public final NestedScrollView scrollView;

    public final AppCompatTextView titleText;

    public final RecyclerView topList;

    public final RecyclerView bottomList;

    public ScrollableListBinding(
            Object bindings,
            View root,
            ImageTextBaseBinding includedHeader,
            ImageView imageView,
            NestedScrollView scrollView,
            AppCompatTextView titleText,
            RecyclerView topList,
            RecyclerView bottomList
    ) {
        // Passes 1 as the local field count, which reserves one observable slot, unlike the other
        // bases here that pass 0.
        super(bindings, root, 1);
        this.includedHeader = includedHeader;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topList = topList;
        this.bottomList = bottomList;
    }

}
