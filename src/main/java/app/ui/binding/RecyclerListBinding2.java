/*
 * Binds a list section rooted at a LinearLayoutCompat. mapBindings resolves five slots, and
 * ListSectionBinding receives the header TextView from slot 4, the root, and the RecyclerView from
 * slot 3. No variables are bound, so the only state is the dirty flag that keeps the binding
 * pending until its first execute.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2
  extends ListSectionBinding
{
  /**
   * Slots 1 and 2 are located by mapBindings but not passed on.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(2131364513, 1);
    viewsWithIds.put(2131364515, 2);
    viewsWithIds.put(2131363992, 3);
    viewsWithIds.put(2131362307, 4);
  }
  
  public RecyclerListBinding2(DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 5, null, viewsWithIds));
  }
  
  private RecyclerListBinding2(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    super(bindingComponent, paramView, (TextView)bindings[4], (LinearLayoutCompat)bindings[0], (RecyclerView)bindings[3]);
    // Clears the header's binding tag after mapBindings has used it to find the view.
    this.headerText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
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
    // Always false: no observable is registered, so nothing reports changes here.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
