/*
 * Binding for a document page viewer with a back icon and a zooming RecyclerView, found by id
 * inside a LinearLayout root. It has no variables, so after the constructor maps the views and
 * hands both to the parent, the dirty flag only covers the first executeBindings pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennetra.android_app.R;
import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public final class PdfZoomBinding4 extends PdfZoomBinding3   {

    /**
     * Both views are mapped by id into slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoBack, 1);
        sViewsWithIds.put(R.id.rvPdf, 2);
    }
    public long mDirtyFlags = -1L;

    public PdfZoomBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root plus the back icon and the page list.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PdfZoomBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the back icon from slot 1 and the ZoomRecyclerView from slot 2.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ZoomRecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit and requests the first pass, which then clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. hasPendingBindings stays true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flags lets hasPendingBindings() return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
