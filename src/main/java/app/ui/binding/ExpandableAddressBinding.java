package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Exposes address inputs inside an expandable section with a header and arrow. zipText, cityText
 * and stateText are public fields that start null. Subclasses implement the setters.
 */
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
}
