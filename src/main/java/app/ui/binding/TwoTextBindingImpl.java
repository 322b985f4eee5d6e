package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;

/**
 * Accepts only variable id 120 and binds no value to views. executeBindings() only clears flags.
 */
public final class TwoTextBindingImpl extends TwoTextBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361811, 1);
    sViewsWithIds.put(2131364729, 2);
  }

  public TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Invalidate-all here is bit 0x2 (flag 1), not 0x1 as in the other bindings. Keep hasPendingBindings() and
        // invalidateAll() consistent with that bit.
        mDirtyFlags = 0x2L;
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
    boolean variableSet;
    // A value that is not a CompanyInfo throws ClassCastException. Null passes the cast, and the
    // value is discarded either way.
    if (120 == variableId) {
        // only checks the value type, the value is not kept
        CompanyInfo companyInfo = (CompanyInfo) variable;
        variableSet = true;
    }
    else {
        // Any other id reports false.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
