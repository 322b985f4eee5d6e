/*
 * Hands a PDF screen's action button, icon view and zooming RecyclerView to the superclass, then
 * registers itself on the root view. No data is bound: executeBindings only clears the flag that
 * invalidateAll sets, and setVariable accepts any id without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;
import com.zennetra.android_app.R;

public final class PdfViewerBinding2 extends ZoomPdfBinding2 {
    
    /**
     * Places the views with these ids at slots 1 to 4 of the five-slot array. pdfView lands at
     * slot 2, the action button at 3 and the icon at 4.
     */
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1L;
    
    public PdfViewerBinding2(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, PdfViewerBinding2.viewIdMap));
    }

    private PdfViewerBinding2(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // when the binding is created.
        super(component, view, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[4], (ZoomRecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        viewIdMap = new SparseIntArray();
        PdfViewerBinding2.viewIdMap.put(2131364237, 1);
        PdfViewerBinding2.viewIdMap.put(R.id.pdfView, 2);
        PdfViewerBinding2.viewIdMap.put(R.id.contractsActionButton, 3);
        PdfViewerBinding2.viewIdMap.put(R.id.contractsIconView, 4);
    }
}
