/*
 * Abstract binding base for an expandable row with three edit fields, a header, an arrow icon and
 * an ExpandableLayout, plus string fields for zip, city and state that the subclass setters bind.
 * The beneficiary getters return those same views under other names, and the static inflate builds
 * the row from item_beneficiary through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableAddressBinding extends ViewDataBinding {
   public static final int DEFAULT_VISIBILITY = 0;
   public final AppCompatEditText addressInput;
   public final AppCompatImageView arrowIcon;
   public final AppCompatEditText cityInput;
   public final ExpandableLayout expandableLayout;
   public final AppCompatTextView headerText;
   public final AppCompatEditText zipInput;
   public String zipText;
   public String cityText;
   public String stateText;

   /**
    * A subclass must pass its views in this parameter order: address, city, zip, layout, arrow,
    * header. The base observes zero fields.
    */
   public ExpandableAddressBinding(Object component, View view, AppCompatEditText addressInput, AppCompatEditText cityInput, AppCompatEditText zipInput, ExpandableLayout expandableLayout, AppCompatImageView arrowIcon, AppCompatTextView headerText) {
      super(component, view, 0);
      this.addressInput = addressInput;
      this.cityInput = cityInput;
      this.zipInput = zipInput;
      this.expandableLayout = expandableLayout;
      this.arrowIcon = arrowIcon;
      this.headerText = headerText;
   }

   public abstract void setCity(String city);

   public abstract void setState(String state);

   public abstract void setZipCode(String zipCode);

   /* The beneficiary row under the names its adapter reads it by: the name (city field), the
    * phone (zip field), the percentage (address field) and the part that opens and closes. */

   public AppCompatEditText getEdNameBen() {
      // The getter pairs share views, so text set through getEdNameBen is also what cityInput
      // shows, and the same holds for the other two pairs.
      return cityInput;
   }

   public AppCompatEditText getEdPhoneBen() {
      return zipInput;
   }

   public AppCompatEditText getEdPercentBen() {
      return addressInput;
   }

   public ExpandableLayout getExpandableBeneficiary() {
      return expandableLayout;
   }

   /** Inflates one beneficiary row (item_beneficiary). */
   public static ExpandableAddressBinding inflate(android.view.LayoutInflater inflater,
         android.view.ViewGroup root, boolean attachToRoot) {
      // The return type is inferred, so the binding generated for item_beneficiary must extend
      // this class or the cast at the call site throws ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater,
            com.zennetra.android_app.R.layout.item_beneficiary, root, attachToRoot);
   }
}
