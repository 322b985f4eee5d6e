package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;

/**
 * A binding with no variables: it only wires up the root container and the message view.
 */
public final class LottieLoaderBinding extends LinearTextBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 1 to 3 are found by these ids and slot 0 is the root, so 4 slots are requested
        // below.
        sparseIntArray.put(R.id.loaderContainer, 1);
        sparseIntArray.put(R.id.messageView, 2);
        sparseIntArray.put(R.id.lottieView, 3);
    }

    public LottieLoaderBinding(e_2 bindingComponent, View view) {
        this(bindingComponent, view, j_2.Y(bindingComponent, view, 4, null, viewsWithIds));
    }

    private LottieLoaderBinding(e_2 bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the container and slot 2 the message view; both are handed to the superclass.
        super(bindingComponent, view, (LinearLayout) objArr[0], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        LinearLayout linearLayout2 = (LinearLayout) objArr[0];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[3];
        this.container.setTag(null);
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
        // Returns true for every variable id without storing anything.
        return true;
    }
}
