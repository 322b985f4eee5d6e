/*
 * Binds a layout whose root is a ShimmerFrameLayout and which has no variables, so each pass only
 * clears the dirty mark the constructor sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding extends BaseBinding  {
  public long mDirtyFlags = -1L;

  public ShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot and no id map: mapBindings fills only the root at position 0.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BaseBinding takes the root first and the component second, the reverse of the argument order
    // used to build this class.
    super(root, bindingComponent);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
