/*
 * Finds the ConstraintLayout root and two TextViews with mapBindings, and keeps its single dirty
 * bit in step with requestRebind() and executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.intercom.android.R;

/**
 * Two TextViews go to the base, and no variables are bound. executeBindings() only clears flags, so text comes
 * from the layout or from callers.
 */
public final class TitleLayoutBinding extends TwoTextBaseBinding {
  /**
   * Id-to-slot map shared by every instance and filled once in the static block.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131364180, 2);
  }

  public TitleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, then the two mapped TextViews.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1, so the base receives the view with the numeric id as its
    // first TextView.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be recovered from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x1 and asks for a rebind, so hasPendingBindings() stays true until the first
    // executeBindings().
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
