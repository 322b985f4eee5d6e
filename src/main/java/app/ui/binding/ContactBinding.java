/*
 * Abstract binding base for the profile info layout. It holds the icon and five container views,
 * all fixed at construction. It also holds public fields for the text values, the selection flag
 * and the click listener, plus abstract setters that a concrete binding must provide. The static
 * inflate builds the binding from fragment_profile_info with the default binding component. The
 * getters read the public fields directly, so they return whatever was last stored there, and null
 * or false before anything is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding extends ViewDataBinding {
  /**
   * Passed as the observable field count, so the binding tracks no observable fields.
   */
  public static final int DEFAULT_FLAGS = 0;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final LinearLayout firstContainer;
  @NonNull
  public final LinearLayout secondContainer;
  @NonNull
  public final LinearLayout thirdContainer;
  @NonNull
  public final RelativeLayout headerContainer;
  @NonNull
  public final LinearLayout footerContainer;
  /**
   * Public and not final, so code holding the binding can write these directly, bypassing the
   * abstract setters.
   */
  public boolean selected;
  public View.OnClickListener clickListener;
  public String nameText;
  public String emailText;
  public String phoneText;
  public String addressText;
  public String captionText;
  public String hintText;
  public String titleText;

  public ContactBinding(Object bindingComponent, View root,
      ImageView iconView, LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, RelativeLayout headerContainer, LinearLayout footerContainer) {

    super(bindingComponent, root, DEFAULT_FLAGS);
    this.iconView = iconView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
  }

  public abstract void setSelected(boolean value);

  public abstract void setPhone(@Nullable String value);

  public abstract void setHint(@Nullable String value);

  public abstract void setCaption(@Nullable String value);

  public abstract void setClickListener(@Nullable View.OnClickListener value);

  public abstract void setTitle(@Nullable String value);

  public abstract void setName(@Nullable String value);

  public abstract void setEmail(@Nullable String value);

  public abstract void setAddress(@Nullable String value);

  /** Inflates fragment_profile_info, whose generated binding is this class's subclass. */
  @NonNull
  public static ContactBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false the inflated
    // view is not added to root.
    return ViewDataBinding.<ContactBinding>inflateInternal(inflater,
        com.zennetra.android_app.R.layout.fragment_profile_info, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /*
   * Getters for the values the setters above hold, so the screens can use them as properties.
   */
  public boolean isSelected() {
    // The field is a primitive, so this returns false until true is stored.
    return selected;
  }

  @Nullable
  public String getTitle() {
    // Reads titleText; the other getters follow the same pattern, each with its own field.
    return titleText;
  }

  @Nullable
  public String getEmail() {
    return emailText;
  }

  @Nullable
  public String getAddress() {
    return addressText;
  }

  @Nullable
  public String getPhone() {
    return phoneText;
  }

  @Nullable
  public String getCaption() {
    return captionText;
  }

  @Nullable
  public String getName() {
    return nameText;
  }

  @Nullable
  public String getHint() {
    return hintText;
  }

  /** The profile picture, which opens the image chooser; named after its layout id. */
  public ImageView getSetImgProfile() {
    return iconView;
  }
}
