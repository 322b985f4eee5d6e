/*
 * Concrete binding for an options screen with three check boxes, three text labels, a continue
 * button, a title and two guidelines, carrying no bound variables. The constructor maps 11 views
 * and passes seven of them to the parent in the order its constructor expects. It type-checks the
 * rest, tags itself on the root and schedules a first pass. executeBindings only clears the dirty
 * flags, setVariable accepts any id without storing it, and onFieldChange reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zennetra.android_app.R;

public final class OptionsBinding extends CheckboxGroupBinding {
  /**
   * Ids fill slots 1 to 10; slot 0, the root ConstraintLayout, has no entry here.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363004, 1);
    viewIndexMap.put(2131363002, 2);
    viewIndexMap.put(2131364291, 3);
    viewIndexMap.put(R.id.termsCheckBox, 4);
    viewIndexMap.put(2131364257, 5);
    viewIndexMap.put(R.id.cbFramework, 6);
    viewIndexMap.put(2131364255, 7);
    viewIndexMap.put(R.id.cbMarco, 8);
    viewIndexMap.put(2131364256, 9);
    viewIndexMap.put(R.id.termsCacaoBtnContinue, 10);
  }

  /**
   * All-ones until the constructor's invalidateAll() sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public OptionsBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the largest index, 10, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }

  private OptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 10, the check boxes 6, 8 and 4, and the texts 7, 9 and 5, in that
    // order.
    super(bindingComponent, root, ((AppCompatButton)bindings[10])
        , ((AppCompatCheckBox)bindings[6])
        , ((AppCompatCheckBox)bindings[8])
        , ((AppCompatCheckBox)bindings[4])
        , ((TextView)bindings[7])
        , ((TextView)bindings[9])
        , ((TextView)bindings[5]));
    // Casts check the view types of the layout.
    Guideline endGuideline = (Guideline) bindings[2];
    Guideline startGuideline = (Guideline) bindings[1];
    TextView titleView = (TextView) bindings[3];
    ConstraintLayout layoutInfo = (ConstraintLayout) bindings[0];
    
    layoutInfo.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Sets the single 0x1 bit, which executeBindings() clears without reading.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings() zeroes the flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Every id reports true and nothing is stored, since no variables are declared here.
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
