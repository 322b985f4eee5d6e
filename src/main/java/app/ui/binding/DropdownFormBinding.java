/*
 * Declares the views of a form with a dropdown button, two text inputs in their layouts and a hint
 * label, plus the dropdown's bindable state: the popup window, the option list, the selected
 * options, one selected filter option and an enabled flag. Every setter is abstract. The getters
 * read protected fields that are separate from the m-prefixed bindable ones, and the enabled value
 * has no getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import filters.FilterOption;

public abstract class DropdownFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dropdownButton;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final AppCompatTextView hintLabel;

  @Bindable
  public ListPopupWindow mPopupWindow;

  @Bindable
  public ArrayList<String> mOptions;

  @Bindable
  public ArrayList<String> mSelectedOptions;

  @Bindable
  public FilterOption mSelectedOption;

  @Bindable
  public Boolean mEnabled;

  /**
   * Each view is stored in the field of its name, in the order given. The zero passed up registers
   * no observable fields.
   */
  public DropdownFormBinding(Object _bindingComponent, View _root,
      AppCompatButton dropdownButton, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputEditText firstInput, TextInputEditText secondInput, AppCompatTextView hintLabel) {
    super(_bindingComponent, _root, 0);
    this.dropdownButton = dropdownButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.hintLabel = hintLabel;
  }

  public abstract void setPopupWindow(@Nullable ListPopupWindow popupWindow);

  public abstract void setOptions(@Nullable ArrayList<String> options);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSelectedOption(@Nullable FilterOption selectedOption);

  public abstract void setSelectedOptions(@Nullable ArrayList<String> selectedOptions);

    // Values as the layout binding keeps them.
    protected Boolean enabled;
    protected java.util.ArrayList<String> options;
    protected androidx.appcompat.widget.ListPopupWindow popupWindow;
    protected filters.FilterOption selectedOption;
    protected java.util.ArrayList<String> selectedOptions;

    // Read sides of the values above, for the screens that drive the dropdown.
    public java.util.ArrayList<String> getOptions() { return options; }
    /**
     * Each getter returns null until a subclass assigns the matching protected field, since
     * nothing in this class writes them.
     */
    public java.util.ArrayList<String> getSelectedOptions() { return selectedOptions; }
    public filters.FilterOption getSelectedOption() { return selectedOption; }
    public androidx.appcompat.widget.ListPopupWindow getPopupWindow() { return popupWindow; }
}
