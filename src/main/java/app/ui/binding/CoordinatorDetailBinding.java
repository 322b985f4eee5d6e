/*
 * Abstract data binding for a coordinator layout that holds a nested scroll view, a RecyclerView,
 * a LinearLayout and four TextViews, each handed in once by the constructor and kept in a final
 * field. Subclasses implement setExpanded, and the static inflate method builds an instance from
 * its layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final RecyclerView list;
    public boolean expanded;
    public final LinearLayout container;
    public final TextView titleView, subtitleView, infoView, footerView;
    public final CoordinatorLayout coordinator;
    public final NestedScrollView scrollView;
    static {
        DEFAULT_FLAG = 0;
    }

    public CoordinatorDetailBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView, LinearLayout linearLayout, TextView firstTextView, TextView secondTextView, TextView infoTextView, TextView footerTextView) {
        // The 0 tells ViewDataBinding that this binding watches no observable local fields.
        super(bindingComponent, root, 0);
        this.coordinator = coordinatorLayout;
        this.scrollView = nestedScrollView;
        this.list = recyclerView;
        this.container = linearLayout;
        this.titleView = firstTextView;
        this.subtitleView = secondTextView;
        this.infoView = infoTextView;
        this.footerView = footerTextView;
    }

    public abstract void setExpanded(boolean bl);

    /** The scrolling sheet, under the name the trading welcome reads it by. */
    public NestedScrollView getNestedScrollView() {
        return scrollView;
    }

    /** Inflates fragment_trading, the layout whose binding this is. */
    public static CoordinatorDetailBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null when attachToRoot is false; with attachToRoot true the inflated view is
        // added to root before the binding is returned.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.zennetra.android_app.R.layout.fragment_trading, root, attachToRoot);
    }
}
