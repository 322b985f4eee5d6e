/*
 * Attaches a binding to a list-row layout rooted at a LinearLayoutCompat. mapBindings scans six
 * slots, but PlainBinding receives only the view, so no child is kept as a field. With no
 * variables, executeBindings just clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ListItemBinding
  extends PlainBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(2131362233, 1);
    viewsWithIds.put(2131362590, 2);
    viewsWithIds.put(2131364515, 3);
    viewsWithIds.put(2131364514, 4);
    viewsWithIds.put(2131363992, 5);
  }
  
  public ListItemBinding(DataBindingComponent bindingComponent, View paramView)
  {
    // Six slots: the root at 0 and the five registered ids at 1 to 5.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 6, null, viewsWithIds));
  }
  
  private ListItemBinding(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    super(bindingComponent, paramView);
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    // Comes after the super call; DataBindingUtil.getBinding on the row view returns this object.
    paramView.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind, so the row counts as pending until it is first
    // executed.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
