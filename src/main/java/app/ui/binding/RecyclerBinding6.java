package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No bound variables here. U sets only bit 0x1, L clears the flags without touching views, and o0
 * accepts every id.
 */
public final class RecyclerBinding6 extends RecyclerViewBinding2  {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363484, 1);
  }

  public long mDirtyFlags = -1L;

  public RecyclerBinding6(e_2 bindingComponent, View root) {
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerBinding6(e_2 bindingComponent, View root, Object[] bindings) {
    // Index 1 is the RecyclerView mapped in sViewsWithIds. Index 0 is the root LinearLayout.
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // U runs after the view fields are set.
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
