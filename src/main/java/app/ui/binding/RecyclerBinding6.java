/*
 * Binds a LinearLayout root holding one RecyclerView found by id. No variables are bound, so
 * setVariable accepts any id and executeBindings only clears the dirty flags. The constructor
 * hands the RecyclerView to the base, untags the root, stores itself on the root and then calls
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding6 extends RecyclerViewBinding2  {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView has an id but no binding tag, so this entry places it in slot 1.
    sViewsWithIds.put(2131363484, 1);
  }

  public long mDirtyFlags = -1L;

  public RecyclerBinding6(DataBindingComponent bindingComponent, View root) {
    // 2 slots: slot 0 is the root LinearLayout and slot 1 the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last so the first pass starts only after the base holds the RecyclerView.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The bit only keeps hasPendingBindings true until executeBindings runs.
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
    // Always returns true and ignores the value, so no variable id is refused.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With no bound views, clearing the flags is the whole pass.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
