package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

public final class RecyclerBinding5 extends RecyclerListBinding6 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The list sits at slot 1 and the root at slot 0, so 2 slots are requested below.
    sViewsWithIds.put(R.id.rv_recycler_list, 1);
  }

  public RecyclerBinding5(@Nullable e_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped once, before the super constructor runs.
  private RecyclerBinding5(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    U(); }

  @Override
  public final void U() {
    synchronized(this) {
      // This binding has a single flag bit. It stays set until L clears it.
      dirtyFlags = 0x1L;
    }
    g0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override public final boolean o0(int localFieldId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
  @Override public final boolean c0(int index, int radioFieldId, Object obj) {
    return false;
  }

  @Override
  public final void L() {
    synchronized(this) {
      // No view depends on a variable, so a rebind only clears the flags.
      dirtyFlags = 0;
    }
  }
}
