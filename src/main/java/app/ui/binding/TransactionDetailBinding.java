/*
 * Abstract binding base for a transaction detail layout. It stores two buttons and six text views
 * and declares setters and getters for the bound values, which subclasses implement. The values
 * have two sets of fields, public m-prefixed ones and protected ones; which set the subclass
 * methods read and write is decided in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionDetailBinding extends ViewDataBinding {
   public final TextView dateText;
   public boolean mEnabled;
   public String mPrimaryText;
   public String mQuantity;
   public String mSecondaryText;
   public String mTotal;
   public final TextView noteText;
   public final TextView priceText;
   public final TextView quantityText;
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final TextView statusText;
   public final TextView totalText;

   /**
    * The buttons come first, then price, quantity, total, date, status and note; no fields are
    * observed.
    */
   public TransactionDetailBinding(Object component, View view, AppCompatButton firstButton, AppCompatButton secondButton, TextView priceText, TextView quantityText, TextView totalText, TextView dateText, TextView statusText, TextView noteText) {
      super(component, view, 0);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.priceText = priceText;
      this.quantityText = quantityText;
      this.totalText = totalText;
      this.dateText = dateText;
      this.statusText = statusText;
      this.noteText = noteText;
   }

   public abstract void setEnabled(boolean enabled);

   public abstract void setPrimaryText(String primaryText);

   public abstract void setQuantity(String quantity);

   public abstract void setSecondaryText(String secondaryText);

   public abstract void setTotal(String total);

   // The values as the layout_header_stepper binding keeps them, one field per setter.
   protected boolean enabled;
   /**
    * Title and subtitle have fields here but no setter or getter declared in this class.
    */
   protected String title;
   protected String subtitle;
   protected String secondaryText;
   protected String primaryText;

   public abstract void setStatus(String status);

   public abstract void setNote(String note);

   // Getters of the bound values, so Kotlin reads and writes them as properties.
   public abstract boolean isEnabled();

   public abstract String getPrimaryText();

   public abstract String getSecondaryText();

   public abstract String getStatus();

   public abstract String getNote();
}
