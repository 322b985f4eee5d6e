/*
 * Concrete binding for a list header layout with two title text views, a RecyclerView and another
 * text view inside a root compat linear layout, carrying no bound variables. The constructor maps
 * five views, passes slots 4, 0 and 3 to the parent, type-checks the two titles, tags itself on
 * the root and schedules a first pass. Its dirty state lives in mDirtyFlags: invalidateAll sets
 * 0x1 and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding4 extends ListHeaderBinding {
  /**
   * Ids fill slots 1 to 4; slot 0 is the root LinearLayoutCompat, passed to the parent.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364513, 1);
    sViewsWithIds.put(2131364515, 2);
    sViewsWithIds.put(2131363992, 3);
    sViewsWithIds.put(2131362307, 4);
  }

  public RecyclerListBinding4(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the largest index, 4, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RecyclerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[4]
      , (LinearLayoutCompat) bindings[0]
      , (RecyclerView) bindings[3]
      );
    // Casts check the view types of the layout.
    TextView titleView = (TextView) bindings[1];
    TextView buttonTitleView = (TextView) bindings[2];
    // containerLayout is a parent field, filled during super() before this line runs.
    containerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Nonzero from construction until executeBindings() runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports every id as accepted and stores nothing.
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
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after super() and before the rest of the constructor body. The invalidateAll() call
   * therefore overwrites the all-ones value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
