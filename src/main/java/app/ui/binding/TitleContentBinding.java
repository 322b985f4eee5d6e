package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R$id;

import io.intercom.android.R;

/**
 * Binding with a title and a content text and no bound variables. L only clears the flags.
 */
public final class TitleContentBinding extends DualTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id_2.title, 1);
    sViewsWithIds.put(R.id_2.content, 2);
  }
  public long mDirtyFlags = -1L;

  public TitleContentBinding(androidx.databinding.e_2 bindingComponent, View root) {
    // 3 slots: the root at 0, title at 1, content at 2.
    this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleContentBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    // Content from slot 2 is passed before title from slot 1. Swapping these two casts would bind
    // each view to the other field.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R$id.dataBinding, this);
    U();
  }

  @Override
  public final void L() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void U() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    g0();
  }

  @Override
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean o0(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
