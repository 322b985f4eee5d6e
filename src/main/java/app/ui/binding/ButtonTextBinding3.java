package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * No bound variables here. invalidateAll sets only bit 0x1, and executeBindings clears it without writing any view.
 */
public final class ButtonTextBinding3 extends ButtonsBinding {
  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131364580, 1);
    sViewsWithIds.put(2131364621, 2);
    sViewsWithIds.put(R.id.newAmountIconImage, 3);
  }

  public ButtonTextBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ButtonTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 is the Button and indexes 1 and 2 are the TextViews, matching sViewsWithIds.
    super(bindingComponent, root, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // setTag(null) clears the plain tag. The keyed dataBinding tag is a separate slot, so setting
    // it afterwards is not undone.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll runs last, so every view is assigned before the flags are set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
