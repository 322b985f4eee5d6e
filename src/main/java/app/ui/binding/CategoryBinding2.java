package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennetra.android_app.domain.entities.trading.Category;

/**
 * Holds three final view fields and a category variable. category stays null until a subclass's
 * setCategory runs.
 */
public abstract class CategoryBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    // views
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView codeView;
    // variables
    public Category category;

    public CategoryBinding2(Object _bindingComponent, View _root
        , AppCompatImageView imageView, AppCompatTextView nameView, AppCompatTextView codeView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.codeView = codeView;
    }

    public abstract void setCategory(Category category);
}
