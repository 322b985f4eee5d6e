/*
 * Binds a layout made of a root LinearLayout and a RecyclerView, with no variables and no
 * expressions to evaluate. The constructor maps both views, registers the binding on the root and
 * schedules one pass. executeBindings just clears the dirty flags, so after that first pass
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

public final class RecyclerBinding5 extends RecyclerListBinding6 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found through this id mapping and lands in slot 1 of the two-slot array.
    sViewsWithIds.put(R.id.rv_recycler_list, 1);
  }

  public RecyclerBinding5(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped once, before the super constructor runs.
  private RecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll(); }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override public final boolean setVariable(int localFieldId, Object variable) {
    // Nothing is stored; true is returned for every id.
    return true;
  }
  @Override public final boolean onFieldChange(int index, Object obj, int radioFieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
