/*
 * Declares the view fields and the category variable of a row that shows an icon, a title and a
 * subtitle. Any subclass must implement setCategory, which is how the row receives its category.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @Bindable
    public Category mCategory;

    static {
        NONE = 0;
    }

    public CategoryItemBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses store the category and schedule a rebind, so the views update on the next binding
     * pass and not right away.
     */
    public abstract void setCategory(@Nullable Category category);

    // The category as the layout binding keeps it.
    protected Category category;
}
