/*
 * Concrete binding for a layout with a title, a subtitle, a content layout, a text view, an icon
 * and a button inside a root ConstraintLayout, carrying no bound variables. The constructor maps
 * seven views and passes the button in slot 6 and the text view in slot 4 to the parent. It
 * type-checks the other four, clears the root's tag, registers itself and schedules a first pass.
 * Dirty tracking is a single 0x1 bit, set by invalidateAll and cleared by executeBindings, which
 * updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class TitleButtonBinding extends ButtonTextBinding {
  /**
   * Ids fill slots 1 to 6; slot 0 is the root ConstraintLayout, whose tag is cleared in the
   * constructor.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.title, 1);
    viewIndexMap.put(2131363408, 2);
    viewIndexMap.put(2131363452, 3);
    viewIndexMap.put(R.id.tutorialTxtAddress, 4);
    viewIndexMap.put(2131363089, 5);
    viewIndexMap.put(2131363692, 6);
  }

  /**
   * All-ones until the constructor's invalidateAll() sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public TitleButtonBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the largest index, 6, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private TitleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((Button)bindings[6])
        , ((TextView)bindings[4]));
    // Casts check the view types of the layout.
    AppCompatImageView iconView = (AppCompatImageView) bindings[5];
    TextView subtitleView = (TextView) bindings[2];
    LinearLayout contentLayout = (LinearLayout) bindings[3];
    TextView titleView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be looked up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings() zeroes the flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Reports every id as accepted and stores nothing.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
