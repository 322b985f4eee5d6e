/*
 * Concrete binding for a layout with a container, an edit text, a button and a title text view,
 * carrying no bound variables. The constructor maps the views into a four-slot array using the
 * id-to-slot table and passes slots 0, 2 and 3 to the parent. It then tags itself on the root and
 * schedules a first pass. executeBindings only clears the dirty flags, and onFieldChange reports
 * no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditTextButtonBinding2 extends EditTextButtonBinding {
  /**
   * Ids fill slots 1 to 3; slot 0 has no entry here and reaches the parent as the container.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131364515, 1);
    viewIndexMap.put(2131362859, 2);
    viewIndexMap.put(2131364324, 3);
  }

  /**
   * All-ones at construction; the constructor's invalidateAll() replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public EditTextButtonBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: the largest index in viewIndexMap is 3, plus one, so a larger index here would
    // overflow the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private EditTextButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((LinearLayout)bindings[0])
        , ((AppCompatEditText)bindings[2])
        , ((Button)bindings[3]));
    // Cast checks the view type of the layout.
    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
    // Clears the binding tag that mapBindings used to locate this view.
    container.setTag(null);
    // Registers this binding on the root so it can be looked up from the view later.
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
        // Any set bit, such as the initial all-ones or the 0x1 from invalidateAll(), counts as
        // pending until executeBindings() zeroes it.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports every id as accepted and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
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
