/*
 * Holds the icon and two text views of a category row and declares the setter through which a
 * concrete binding receives its Category. The class itself assigns no category value.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennetra.android_app.domain.entities.trading.Category;

public abstract class CategoryBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_ICON = 0;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Public and separate from the protected category field below; nothing in this class writes
   * either one.
   */
  public Category mCategory;

  public CategoryBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCategory(Category category);

    // The category as the layout binding keeps it.
    protected Category category;
}
