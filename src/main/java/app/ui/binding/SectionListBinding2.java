/*
 * Binds a section layout of two label text views and a RecyclerView under a root RelativeLayout,
 * with no variables and nothing to evaluate. The constructor maps the views once and passes just
 * the RecyclerView to the base. executeBindings only clears the dirty flags, so the binding's work
 * ends with the view lookup and the root registration.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

public final class SectionListBinding2 extends RecyclerListBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    // These ids go to slots 1, 2 and 3 of a four-slot array whose slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_section_first_label, 1);
    sViewsWithIds.put(R.id.tv_section_second_label, 2);
    sViewsWithIds.put(R.id.rv_section_list, 3);
  }

  public SectionListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once, before the super constructor runs.
  private SectionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3]);
    final TextView mboundView1 = (TextView) bindings[1];
    final TextView mboundView2 = (TextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Every id is reported as set, though no value is kept.
    return true;
  }
  @Override public final boolean onFieldChange(int index, Object obj, int radioFieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole pass; hasPendingBindings then reports false.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
