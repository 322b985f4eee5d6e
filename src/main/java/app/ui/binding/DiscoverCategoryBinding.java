/*
 * Base for a category row binding that fixes an icon, a layout and a name view, and leaves
 * setCategory abstract so a concrete binding decides how a category reaches those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.DiscoverCategory;

public abstract class DiscoverCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;
    public final ImageView categoryIcon;

    public final LinearLayout categoryLayout;
    public final TextView categoryName;
    public DiscoverCategory category;
    /**
     * Unlike the sibling bindings, this constructor takes the binding component as its last
     * argument, after the views.
     */
    public DiscoverCategoryBinding(View anchor, ImageView iconContainer, LinearLayout bindingView1, TextView bindingView2, Object bindingObject) {
        super(bindingObject, anchor, 0);
        categoryIcon = iconContainer;
        categoryLayout = bindingView1;
        categoryName = bindingView2;
    }

    public abstract void setCategory(DiscoverCategory value);

}
