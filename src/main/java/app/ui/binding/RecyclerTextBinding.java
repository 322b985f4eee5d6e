/*
 * Concrete binding for a layout with a RecyclerView and a text view inside a root
 * ConstraintLayout, carrying no bound variables. The constructor maps three views, passes the
 * RecyclerView in slot 1 to the parent and type-checks the text view in slot 2. It then clears the
 * root's tag, registers itself and schedules a first pass. executeBindings only clears the 0x1
 * that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding extends SingleViewBinding {
  /**
   * Ids fill slots 1 and 2; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363983, 1);
    viewIndexMap.put(2131364540, 2);
  }

  public long dirtyFlags = -1L;

  public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the largest index, 2, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((RecyclerView)bindings[1]));
    // Cast checks the view type of the layout.
    AppCompatTextView emptyText = (AppCompatTextView) bindings[2];
    ConstraintLayout layoutInfo = (ConstraintLayout) bindings[0];
    
    layoutInfo.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Sets the single 0x1 bit, which executeBindings() clears without reading.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings() zeroes the flags.
        if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }
}
