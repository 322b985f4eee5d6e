/*
 * Binds a layout with six id-carrying views under a LinearLayout root, using mapBindings to pull
 * four of them into the typed fields of CurrencyInputBinding. It declares no variables and
 * observes no fields, so a rebind only clears the dirty flag. The flag exists so
 * hasPendingBindings reports true between construction and the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.presentation.views.currency.CurrencyEditText;

public final class CurrencyInputBinding2
  extends CurrencyInputBinding
{
  /**
   * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the root,
   * which is why the indexes start at 1.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(2131364513, 1);
    viewsWithIds.put(2131364515, 2);
    viewsWithIds.put(2131364514, 3);
    viewsWithIds.put(2131364555, 4);
    viewsWithIds.put(2131364587, 5);
    viewsWithIds.put(2131362286, 6);
  }
  
  public CurrencyInputBinding2(DataBindingComponent bindingComponent, View paramView)
  {
    // Seven slots: the root plus the six ids registered above.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 7, null, viewsWithIds));
  }
  
  private CurrencyInputBinding2(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    super(bindingComponent, paramView, (AppCompatButton)bindings[6], (LinearLayout)bindings[0], (CurrencyEditText)bindings[4], (TextView)bindings[5]);
    this.containerLayout.setTag(null);
    // Lets the data binding library find this object again from the root view.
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
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
