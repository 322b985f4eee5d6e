/*
 * Base binding for a list row holding a header, a content row, an expand icon and a nested
 * RecyclerView. It holds list data, a title and two int sizes, all set through abstract setters,
 * and its getters expose three of the views under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData;
import com.zennetra.android_app.presentation.views.ExpandIconView;

public abstract class StockListBinding extends ViewDataBinding {
    public final RecyclerView stockRecycler;
    public final ExpandIconView expandIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;

    public GetAllListStockData stockData;
    public String title;
    /**
     * Primitive ints, so rowCount and headerHeight read 0 until assigned.
     */
    public int rowCount;
    public int headerHeight;

    /**
     * The views arrive as recycler, icon, header, content. The two LinearLayouts share a type, so
     * swapping them would still compile but bind the wrong view.
     */
    public StockListBinding(Object component, View root,
                            RecyclerView stockRecycler,
                            ExpandIconView expandIcon,
                            LinearLayout headerLayout,
                            LinearLayout contentLayout) {
        // No observable local fields are registered.
        super(component, root, 0);
        this.stockRecycler = stockRecycler;
        this.expandIcon = expandIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setStockData(GetAllListStockData data);

    public abstract void setTitle(String title);

    public abstract void setRowCount(int rowCount);

    public abstract void setHeaderHeight(int height);

    public static final int defaultValue = 0;

    /** The nested list of the row's followed companies. */
    public RecyclerView getFollowingList() { return stockRecycler; }

    /** The header row that expands and collapses the nested list. */
    public LinearLayout getItemSwitch() { return headerLayout; }

    /** The content row that opens the custom list. */
    public LinearLayout getItemCustomList() { return contentLayout; }
}
