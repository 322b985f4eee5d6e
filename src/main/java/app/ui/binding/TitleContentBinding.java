/*
 * Binds a layout of two text views with no variables. The constructor passes the content and title
 * views to the base class, clears the root's tag and marks the binding dirty, and each pass only
 * clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import io.intercom.android.R;

public final class TitleContentBinding extends DualTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.content, 2);
  }
  public long mDirtyFlags = -1L;

  public TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 is the array length: position 0 is the root, 1 the title and 2 the content, as
    // sViewsWithIds sets them.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the content view, at position 2, before the title view, at position 1.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Returns true for any id and stores nothing.
    return variableSet;
  }
}
