package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding with no variables. Only the RecyclerView at slot 1 goes to the superclass; the text
 * view is cast and dropped.
 */
public final class RecyclerTextBinding extends SingleViewBinding {
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363983, 1);
    viewIndexMap.put(2131364540, 2);
  }

  public long dirtyFlags = -1L;

  public RecyclerTextBinding(e_2 bindingComponent, View root) {
    // 3 slots: the layout at 0 plus two mapped ids.
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 3, null, viewIndexMap));
  }

  private RecyclerTextBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((RecyclerView)bindings[1]));
    // Cast checks the view type of the layout.
    AppCompatTextView emptyText = (AppCompatTextView) bindings[2];
    ConstraintLayout layoutInfo = (ConstraintLayout) bindings[0];
    
    layoutInfo.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    U();
  }

  @Override
  public final void U() {
    // Sets the single 0x1 bit, which L() clears without reading.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    g0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }
}
