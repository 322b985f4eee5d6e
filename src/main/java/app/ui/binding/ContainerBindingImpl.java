/*
 * Binds a layout whose only tracked view is its ConstraintLayout root, with no child ids and no
 * variables. invalidateAll() sets the single dirty bit and executeBindings() clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public final class ContainerBindingImpl extends ContainerBindingBase {

  public ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot and a null id map, so bindings[0] holds only the root.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This base takes the root before the component, the reverse of the other bases in this
    // package.
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so that this binding can be found again from the view.
    root.setTag(R.id.dataBinding, this);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
