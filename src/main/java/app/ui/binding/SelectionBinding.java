/*
 * Binds a layout that carries no variables. The constructor picks a button and a radio group out
 * of the mapped views for the base class, clears the root's tag and marks the binding dirty, and
 * each pass simply clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import io.intercom.android.R;

public final class SelectionBinding extends RadioGroupBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131364180, 2);
    sViewsWithIds.put(2131364081, 3);
    sViewsWithIds.put(2131362885, 4);
    sViewsWithIds.put(2131363525, 5);
    sViewsWithIds.put(2131363692, 6);
  }
  public long mDirtyFlags = -1L;

  public SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is the array length; sViewsWithIds fills positions 1 to 6, and position 0 holds the root.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.Button) bindings[6]
      , (android.widget.RadioGroup) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply; clearing the flags is what makes hasPendingBindings
      // return false after the first pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
