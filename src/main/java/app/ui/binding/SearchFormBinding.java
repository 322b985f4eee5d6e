package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the search form's views. search starts null, and subclasses implement setText. The
 * constructor takes titleView before subtitleView, the reverse of the field order.
 */
public abstract class SearchFormBinding extends androidx.databinding.ViewDataBinding {
   public final EditText input;
   public String search;
   public final AppCompatButton submitButton;
   public final TextView subtitleView;
   public final TextView titleView;
   public final TextView footerView;

   public SearchFormBinding(Object parent, View root, EditText input, AppCompatButton submitButton, TextView titleView, TextView subtitleView, TextView footerView) {
      super(parent, root, 0);
      this.input = input;
      this.submitButton = submitButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }

   public abstract void setText(String text);

    // Values as the layout binding keeps them.
    protected String text;

   /*
    * The percentage screen's names for these views: the amount field, the confirm button and the
    * error label under the field.
    */
   public EditText getAmountPercent() {
      return input;
   }

   public AppCompatButton getConfirm() {
      return submitButton;
   }

   public TextView getErrorPercent() {
      return subtitleView;
   }
}
