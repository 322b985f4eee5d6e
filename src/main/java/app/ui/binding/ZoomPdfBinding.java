package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R$id;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

/**
 * This layout has no variables or expressions; it only collects and tags views.
 */
public final class ZoomPdfBinding extends PdfViewerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Keys are view ids and values are slots 1 to 3; slot 0 is the root ConstraintLayout, so 4
        // slots in all.
        VIEWS_WITH_IDS.put(2131364268, 1);
        VIEWS_WITH_IDS.put(2131363771, 2);
        VIEWS_WITH_IDS.put(2131362213, 3);
    }

    public long mDirtyFlags = -1L;

    public ZoomPdfBinding(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ZoomPdfBinding(androidx.databinding.e_2 bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the parent's parameter order (button, list, text), the reverse of slot
        // order.
        super(bindingComponent, root
                , (AppCompatButton) bindings[3]
                , (ZoomRecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final void U() {
        synchronized (this) {
            // 0x1 is the only flag; L() just clears it.
            mDirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public final void L() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
