/*
 * Abstract binding for a container holding a tab bar and a tab pager, each a nested binding, plus
 * a layout, an icon and a label whose setter the subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TabsContainerBinding extends ViewDataBinding {
    public final MultiFieldBinding tabBar;

    public final MetricsBinding tabPager;
    public final LinearLayout container;
    public final AppCompatImageView icon;

    public String label;

    public TabsContainerBinding(Object bindingComponent, View view, MultiFieldBinding multiFieldBinding, MetricsBinding metricsBinding, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        // 2 is the local field count: two observed fields are tracked for the subclass.
        super(bindingComponent, view, 2);
        this.tabBar = multiFieldBinding;
        this.tabPager = metricsBinding;
        this.container = linearLayout;
        this.icon = appCompatImageView;
    }

    public abstract void setLabel(String str);
}
