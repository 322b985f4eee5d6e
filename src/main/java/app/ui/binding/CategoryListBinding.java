/*
 * Abstract data-binding holder that keeps a nested TwoTextBinding, an icon, a RecyclerView, a
 * Toolbar and two TextViews, plus a Category variable that subclasses bind through setCategory.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Category;

public abstract class CategoryListBinding extends ViewDataBinding {
    public Category category;
    public final TwoTextBinding header;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final TextView titleText;

    public CategoryListBinding(Object obj, View view, TwoTextBinding twoTextBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2) {
        // The 1 tells the base to reserve one observable-field slot, where the single-view holders
        // in this package pass 0.
        super(obj, view, 1);
        this.header = twoTextBinding;
        this.iconView = appCompatImageView;
        this.itemList = recyclerView;
        this.toolbar = toolbar;
        // The seventh argument goes to titleText and the eighth to subtitleText, the reverse of
        // the field declaration order.
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Subclasses implement this; the code here only declares the field, so writing the public
     * field does not update any view.
     */
    public abstract void setCategory(Category category);
}
