package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * No variables are bound: o0 accepts every id without storing it, and L() only clears the flags.
 */
public final class TwoButtonFormBindingImpl extends ButtonPairBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 5 hold views found by id; slot 0 is the root, cast to ConstraintLayout in the
        // constructor.
        sparseIntArray.put(2131363357, 1);
        sViewsWithIds.put(2131364421, 2);
        sViewsWithIds.put(2131363006, 3);
        sViewsWithIds.put(2131362278, 4);
        sViewsWithIds.put(2131362295, 5);
    }

    public TwoButtonFormBindingImpl(androidx.databinding.e_2 component, View view) {
        this(component, view, androidx.databinding.j_2.Y(component, view, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by both constructors.
    private TwoButtonFormBindingImpl(androidx.databinding.e_2 component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[4], (Button) bindings[5]);
        this.dirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            // 1 is the only flag this binding uses; any nonzero value keeps R() true until L()
            // runs.
            this.dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Returns true for every id and ignores obj.
     */
    @Override
    public final boolean o0(int i, Object obj) {
        return true;
    }
}
