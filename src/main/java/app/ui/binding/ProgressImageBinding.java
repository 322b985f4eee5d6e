/*
 * Concrete binding for a row with an image, a progress bar, a thumbnail layout and two text views
 * inside a root linear layout, carrying no bound variables. The parent takes only the component
 * and the root. The mapped views therefore live only in constructor locals, whose casts check the
 * layout's view types. invalidateAll sets 0x1, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressImageBinding extends PlainBinding {
  /**
   * Ids fill slots 1 to 5; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363910, 1);
    viewIndexMap.put(2131363846, 2);
    viewIndexMap.put(2131364381, 3);
    viewIndexMap.put(2131364376, 4);
    viewIndexMap.put(2131363365, 5);
  }

  public long dirtyFlags = -1L;

  public ProgressImageBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the largest index, 5, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private ProgressImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views are passed up; the casts below are the only use of the mapped views.
    super(bindingComponent, root);
    // Casts check the view types of the layout.
    ImageView imageView = (ImageView) bindings[5];
    ProgressBar progressBar = (ProgressBar) bindings[2];
    RelativeLayout thumbLayout = (RelativeLayout) bindings[1];
    TextView secondText = (TextView) bindings[4];
    TextView firstText = (TextView) bindings[3];
    LinearLayout layoutIconLeft = (LinearLayout) bindings[0];
    
    // Only the root's binding tag is cleared here.
    layoutIconLeft.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Sets the single 0x1 bit, which executeBindings() clears without reading.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings() zeroes the flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Reports every id as accepted and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
