package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding with no variables. The superclass receives the views at slots 4, 0 and 3.
 */
public final class RecyclerListBinding4 extends ListHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364513, 1);
    sViewsWithIds.put(2131364515, 2);
    sViewsWithIds.put(2131363992, 3);
    sViewsWithIds.put(2131362307, 4);
  }

  public RecyclerListBinding4(e_2 bindingComponent, View root) {
    // 5 slots: the root layout at 0 plus four mapped ids.
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RecyclerListBinding4(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[4]
      , (LinearLayoutCompat) bindings[0]
      , (RecyclerView) bindings[3]
      );
    // Casts check the view types of the layout.
    TextView titleView = (TextView) bindings[1];
    TextView buttonTitleView = (TextView) bindings[2];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    U();
  }

  @Override
  public final void U() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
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

  /**
   * This initializer runs after super() and before the rest of the constructor body. The U() call
   * therefore overwrites the all-ones value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
