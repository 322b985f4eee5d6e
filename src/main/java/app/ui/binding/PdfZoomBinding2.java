/*
 * Binds a document-viewing screen. mapBindings fills six slots from a ConstraintLayout root, and
 * the confirm button, the checkbox and the zooming RecyclerView from slots 5, 4 and 3 go to
 * PdfZoomBinding. The binding holds no variables; executeBindings only clears the dirty flag that
 * invalidateAll raised in the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public final class PdfZoomBinding2
  extends PdfZoomBinding
{
  /**
   * Three entries use resource constants and two use numeric literals; both are keys of the same
   * id-to-slot map.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(2131364291, 1);
    viewsWithIds.put(2131363772, 2);
    viewsWithIds.put(R.id.pdfView, 3);
    viewsWithIds.put(R.id.termsCheckBox, 4);
    viewsWithIds.put(R.id.confirmButton, 5);
  }
  
  public PdfZoomBinding2(DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 6, null, viewsWithIds));
  }
  
  private PdfZoomBinding2(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    // Slot order runs opposite to the argument order: slot 5 is the first view argument and slot 3
    // the last.
    super(bindingComponent, paramView, (Button)bindings[5], (AppCompatCheckBox)bindings[4], (ZoomRecyclerView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for every id, and the value is ignored.
    return true;
  }
}
