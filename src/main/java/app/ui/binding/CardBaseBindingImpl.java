/*
 * Binds a card layout by having mapBindings find the root and three id-mapped child views, then
 * handing the three children to CardBindingBase. No data is bound, so the dirty flag only records
 * whether a rebind was asked for, and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.library.R;

/**
 * The three views in slots 1 to 3 are handed to the base. There are no variables, so executeBindings() only
 * resets flags.
 */
public final class CardBaseBindingImpl extends CardBindingBase {
  /**
   * Maps each layout id to its slot in the array that mapBindings returns; slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364057, 1);
    sViewsWithIds.put(2131364058, 2);
    sViewsWithIds.put(2131364056, 3);
  }

  public CardBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CardBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 3, 1, 2, and each cast throws ClassCastException if the view
    // in that slot is of another type.
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (CardView) bindings[1]
        , (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Field initializers run right after super() returns, so this call replaces the all-ones start
    // value of mDirtyFlags with 0x1.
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
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
