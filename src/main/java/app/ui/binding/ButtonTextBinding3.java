package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R;

/**
 * No bound variables here. U sets only bit 0x1, and L clears it without writing any view.
 */
public final class ButtonTextBinding3 extends ButtonsBinding {
  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131364580, 1);
    sViewsWithIds.put(2131364621, 2);
    sViewsWithIds.put(2131362242, 3);
  }

  public ButtonTextBinding3(e_2 bindingComponent, View root) {
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ButtonTextBinding3(e_2 bindingComponent, View root, Object[] bindings) {
    // Index 3 is the Button and indexes 1 and 2 are the TextViews, matching sViewsWithIds.
    super(bindingComponent, root, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // setTag(null) clears the plain tag. The keyed dataBinding tag is a separate slot, so setting
    // it afterwards is not undone.
    root.setTag(R.id.dataBinding, this);
    // U runs last, so every view is assigned before the flags are set.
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
  public final boolean o0(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void L() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
