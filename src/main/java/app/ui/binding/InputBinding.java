package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

import io.intercom.android.R;

/**
 * No bound variables here. U sets only 0x1, and L clears it, so this class never writes to the
 * EditText.
 */
public final class InputBinding extends EditTextBinding  {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.input, 1);
  }

  public long mDirtyFlags = -1L;

  public InputBinding(e_2 bindingComponent, View root) {
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private InputBinding(e_2 bindingComponent, View root, Object[] bindings) {
    // Index 1 is the EditText mapped in sViewsWithIds. Index 0 is the root FrameLayout.
    super(bindingComponent, root, (EditText) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // U runs after the view fields are assigned.
    U();
  }

  @Override
  public final void U() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    g0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean o0(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void L() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
