package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R$id;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a shimmer placeholder, with no variables and no ids map.
 */
public final class ShimmerBinding extends BaseBinding  {
  public long mDirtyFlags = -1L;

  public ShimmerBinding(androidx.databinding.e_2 bindingComponent, View root) {
    // One slot, holding the root ShimmerFrameLayout. null is passed where other bindings pass
    // sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 1, null, null));
  }
  private ShimmerBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    root.setTag(R$id.dataBinding, this);
    U();
  }

  @Override
  public final void L() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void U() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    g0();
  }

  @Override
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Every id is reported as set, though nothing is stored.
   */
  @Override
  public final boolean o0(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
