/*
 * Shows or hides a whole layout from one boolean. setChecked stores the value, sets a dirty bit
 * and schedules a pass, and executeBindings sets the root ConstraintLayout VISIBLE when checked
 * and GONE when not.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public final class ToggleVisibilityBinding extends ToggleButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363841, 1);
    sViewsWithIds.put(2131364303, 2);
    sViewsWithIds.put(2131363596, 3);
    sViewsWithIds.put(R.id.infoButton, 4);
  }
  // Bit 0: checked, bit 1: rebind everything.
  public long mDirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ToggleVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is the array length; position 0 is the root, kept as mboundView0, and position 4 is the
    // button handed to the base.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ToggleVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.Button) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 flags with the rebind bit 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setChecked during the pass marks the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean checked = this.checked;
    int checkedViewVISIBLEViewGONE = 0;

    // 0x3 is the checked bit or the rebind bit; the bits 0x4 and 0x8 only record the branch taken
    // and are not read later.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            if(checked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read checked ? View.VISIBLE : View.GONE
        checkedViewVISIBLEViewGONE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setChecked(false) leaves flags 0x1, so the root view goes GONE.
        this.mboundView0.setVisibility(checkedViewVISIBLEViewGONE);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (230 == variableId) {
      // The cast unboxes, so a null value for id 230 throws NullPointerException.
      setChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChecked(boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(230);
    super.requestRebind();
  }
}
