/*
 * Binds a layout with a ConstraintLayout root, a text view, a ZoomRecyclerView and a button, all
 * three passed to the base class. Three ids map to slots 1 to 3, and the base takes them as
 * button, recycler view and text, that is slots 3, 2 and 1. No variables or observed data exist;
 * invalidateAll sets one bit and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public final class ZoomPdfBinding extends PdfViewerBinding {

    /**
     * Slot numbers here must agree with the casts in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131364268, 1);
        VIEWS_WITH_IDS.put(R.id.pdfView, 2);
        VIEWS_WITH_IDS.put(2131362213, 3);
    }

    public long mDirtyFlags = -1L;

    public ZoomPdfBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0 plus the three id'd views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ZoomPdfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[3]
                , (ZoomRecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the root resolve back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; executeBindings() just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Any id returns true without storing anything.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
