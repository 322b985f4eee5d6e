/*
 * Binds a PDF viewer layout. The constructor maps five views, passes the confirm button and the
 * ZoomRecyclerView to the parent, clears the root's layout tag and registers itself on the root.
 * Since nothing is bound, the dirty flags only track whether a pass has been requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

/**
 * A layout with no variables. L only clears the bits, onFieldChange observes nothing, and o0 accepts every
 * id.
 */
public final class PdfViewerBinding3 extends PdfZoomBinding5 {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 to 4 come from view ids; the constructor passes 2 and 4 to the parent and reads 1
      // and 3 as locals.
      VIEWS_WITH_IDS.put(2131364237, 1);
      VIEWS_WITH_IDS.put(R.id.pdfView, 2);
      VIEWS_WITH_IDS.put(2131364234, 3);
      VIEWS_WITH_IDS.put(R.id.confirmButton, 4);
   }

   public PdfViewerBinding3(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEWS_WITH_IDS));
   }

   private PdfViewerBinding3(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 4 is cast to Button and slot 2 to ZoomRecyclerView, so the layout's views with those
      // ids must have those types.
      super(component, view, (Button) bindings[4], (ZoomRecyclerView) bindings[2]);
      AppCompatTextView pageText = (AppCompatTextView) bindings[3];
      AppCompatTextView titleText = (AppCompatTextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // invalidateAll sets bit 1 and requests a rebind; executeBindings later clears it, which
      // ends hasPendingBindings.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flags is the whole pass, so after it hasPendingBindings returns false
         // until invalidateAll runs again.
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
