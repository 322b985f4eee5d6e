package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

import com.zennetra.android_app.R;

/**
 * A binding with no variables: a FrameLayout root holding one ImageView.
 */
public final class FrameImageBinding extends ImageBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 1 is the ImageView handed to the superclass, and slot 0 is the root, so 2 slots are
        // requested.
        sparseIntArray.put(R.id.imageView, 1);
    }

    public FrameImageBinding(e_2 bindingComponent, View view) {
        this(bindingComponent, view, j_2.Y(bindingComponent, view, 2, null, viewsWithIds));
    }

    private FrameImageBinding(e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[1]);
        this.dirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override // androidx.databinding.j_2
    public void L() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.j_2
    public boolean R() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.j_2
    public void U() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        g0();
    }

    @Override // androidx.databinding.j_2
    public boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.j_2
    public boolean o0(int variableId, Object obj) {
        return true;
    }
}
