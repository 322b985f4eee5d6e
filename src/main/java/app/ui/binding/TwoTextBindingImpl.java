package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;

/**
 * Accepts only variable id 120 and binds no value to views. L() only clears flags.
 */
public final class TwoTextBindingImpl extends TwoTextBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361811, 1);
    sViewsWithIds.put(2131364729, 2);
  }

  public TwoTextBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TwoTextBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    U();
  }

  @Override
  public final void U() {
    synchronized(this) {
        // Invalidate-all here is bit 0x2 (flag 1), not 0x1 as in the other bindings. Keep R() and
        // U() consistent with that bit.
        mDirtyFlags = 0x2L;
    }
    g0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean o0(int variableId, Object variable)  {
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
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void L() {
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
