/*
 * Binds a PDF viewing screen whose parent keeps a button, a zoomable page list and a text view.
 * The only variable is the document title. setDocumentTitle stores it under bit 0x1, and
 * executeBindings writes it into the parent's pageCountText view when that bit or the full-refresh
 * bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;
import com.zennetra.android_app.R;

public final class PdfBinding extends AbstractPdfTitleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The page list and the button are found by id in slots 2 and 3. Slot 1 is the tagged text
        // view and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(2131362213, 3);
    }

    public PdfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (ZoomRecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // pageCountText is the slot 1 view handed to the parent above, so it is untagged only
        // after the parent constructor has stored it.
        this.pageCountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 62 returns false and leaves the binding unchanged.
        if (62 == variableId) {
            setDocumentTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDocumentTitle(String DocumentTitle) {
        this.documentTitle = DocumentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DocumentTitle = documentTitle;
        // 0x3 combines both bits, so the title is written after setDocumentTitle or after
        // invalidateAll. A null title is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextValue(this.pageCountText, DocumentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): DocumentTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
