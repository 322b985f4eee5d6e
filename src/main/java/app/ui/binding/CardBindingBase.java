/*
 * Abstract binding for a card row holding an icon, the card view and a caption; the static inflate
 * builds it from the seeker_item layout with the default data binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int sNone;
   public final CardView card;
   public final TextView caption;
   public final ImageView icon;

   static {
      sNone = 0;
   }

   public CardBindingBase(Object parent, View root, ImageView icon, CardView card, TextView caption) {
      super(parent, root, 0);
      this.icon = icon;
      this.card = card;
      this.caption = caption;
   }

   /**
    * With attachToRoot false, root only supplies layout parameters and the inflated view is not
    * added to it.
    */
   public static CardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.ViewDataBinding.<CardBindingBase>inflateInternal(inflater, com.zennetra.android_app.R.layout.seeker_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
