package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base. Subclasses pass ten views in constructor order and implement the four setters.
 * The text, expanded, count and selected fields are public and mutable.
 */
public abstract class DetailListStocksBinding extends ViewDataBinding {
   public String text;
   public boolean expanded;
   public int count;
   public boolean selected;
   public final Button primaryButton;
   public final Button secondaryButton;
   public final LinearLayout firstLayout;
   public final ImageView imageView;
   public final LinearLayout secondLayout;
   public final RecyclerView recyclerView;
   public final LinearLayout thirdLayout;
   public final TextView textView;
   public final EmojiTextView emojiTextView;
   public final TextView secondTextView;

   public DetailListStocksBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, LinearLayout firstLayout, ImageView imageView, LinearLayout secondLayout, RecyclerView recyclerView, LinearLayout thirdLayout, TextView textView, EmojiTextView emojiTextView, TextView secondTextView) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.firstLayout = firstLayout;
      this.imageView = imageView;
      this.secondLayout = secondLayout;
      this.recyclerView = recyclerView;
      this.thirdLayout = thirdLayout;
      this.textView = textView;
      this.emojiTextView = emojiTextView;
      this.secondTextView = secondTextView;
   }

   public abstract void setText(String text);

   public abstract void setExpanded(boolean expanded);

   public abstract void setCount(int count);

   public abstract void setSelected(boolean selected);

    // Values as the layout binding keeps them.
    protected String title;

    // Setters of the layout binding.
    public abstract void setSelectedState(boolean expanded);
    public abstract void setExpandedState(boolean selected);

    /** Whether the list can be edited (setSelectedState keeps it in expanded). */
    public boolean getSelectedState() {
        return expanded;
    }

    /** Whether the company list is open (setExpandedState keeps it in selected). */
    public boolean getExpandedState() {
        return selected;
    }

    /** The list's icon. */
    public ImageView getIconView() {
        return imageView;
    }

    /** The list's name. */
    public TextView getDescriptionView() {
        return textView;
    }

    /** The companies of the list. */
    public RecyclerView getListView() {
        return recyclerView;
    }

    /** The header block that opens the list for editing. */
    public LinearLayout getContainerLayout() {
        return firstLayout;
    }

    /** The footer block that opens the list for editing. */
    public LinearLayout getFooterLayout() {
        return thirdLayout;
    }
}
