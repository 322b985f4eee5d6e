/*
 * Binds an onboarding screen whose root is a ConstraintLayout. mapBindings resolves eleven slots,
 * and ConstraintButtonBinding receives the button in slot 7 and the two nested ConstraintLayouts
 * in slots 3 and 8. The remaining slots are located but not kept. No variables are declared, so
 * executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class OnboardingBinding
  extends ConstraintButtonBinding
{
  /**
   * Ten ids map to slots 1 to 10. The constructor indexes by these slot numbers, so changing an
   * entry here changes which view each field gets.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(2131363003, 1);
    viewsWithIds.put(2131362093, 2);
    viewsWithIds.put(2131364736, 3);
    viewsWithIds.put(2131364544, 4);
    viewsWithIds.put(2131364545, 5);
    viewsWithIds.put(2131364546, 6);
    viewsWithIds.put(2131362357, 7);
    viewsWithIds.put(2131364745, 8);
    viewsWithIds.put(2131364547, 9);
    viewsWithIds.put(2131364548, 10);
  }
  
  public OnboardingBinding(DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 11, null, viewsWithIds));
  }
  
  private OnboardingBinding(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    // A ClassCastException here means the layout's view at that slot is not the expected type.
    super(bindingComponent, paramView, (AppCompatButton)bindings[7], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[8]);
    ((ConstraintLayout)bindings[0]).setTag(null);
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
    // Nothing is observed, so no field change ever dirties this binding.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
