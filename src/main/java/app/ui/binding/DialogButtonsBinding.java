/*
 * Binds a button-bar layout. mapBindings fills five slots, the root LinearLayout and two Buttons
 * are handed to TwoButtonBarBinding, and the binding is tagged on its root. No variables or
 * observable fields exist, so the dirty flag only tracks whether the first rebind has happened.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class DialogButtonsBinding
  extends TwoButtonBarBinding
{
  /**
   * View id to slot index; one entry uses a resource constant rather than a numeric literal, and
   * mapBindings resolves it the same way.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(2131364394, 1);
    viewsWithIds.put(R.id.currentJobMessageView, 2);
    viewsWithIds.put(2131362249, 3);
    viewsWithIds.put(2131362250, 4);
  }
  
  public DialogButtonsBinding(DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 5, null, viewsWithIds));
  }
  
  private DialogButtonsBinding(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    super(bindingComponent, paramView, (Button)bindings[3], (Button)bindings[4], (LinearLayout)bindings[0]);
    // Clears the tag mapBindings used to locate the root, so the view no longer carries binding
    // markup.
    this.buttonContainer.setTag(null);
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
