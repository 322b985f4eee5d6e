/*
 * Binds a layout whose root is a FrameLayout holding one EditText found by id. It has no bound
 * variables, so the dirty flags only mark that a pass is owed: setVariable accepts any id and
 * executeBindings clears the flags without touching a view. The constructor maps the views, untags
 * the root, registers itself and then calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class InputBinding extends EditTextBinding  {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The EditText is located by id rather than by a binding tag and is placed in slot 1.
    sViewsWithIds.put(R.id.input, 1);
  }

  public long mDirtyFlags = -1L;

  public InputBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: slot 0 is the root FrameLayout and slot 1 the EditText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The tag key comes from the data binding library's R, not from the R imported above.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit only makes hasPendingBindings return true until the next executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and ignores the value, so a caller never sees a variable refused
    // here.
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags completes a pass, since no view depends on a variable.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
