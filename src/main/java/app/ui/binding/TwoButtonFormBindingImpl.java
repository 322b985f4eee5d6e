/*
 * Maps a six-view ConstraintLayout screen into the base class ButtonPairBinding3, which receives
 * the two Buttons at indexes 4 and 5. After mapping, the binding registers itself on the root view
 * and calls invalidateAll. That leaves one pending pass, and the pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * No variables are bound: o0 accepts every id without storing it, and executeBindings() only clears the flags.
 */
public final class TwoButtonFormBindingImpl extends ButtonPairBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five id-carrying views take indexes 1 to 5 and the root takes index 0, six slots in all,
        // which is the count passed to mapBindings.
        sparseIntArray.put(2131363357, 1);
        sViewsWithIds.put(2131364421, 2);
        sViewsWithIds.put(2131363006, 3);
        sViewsWithIds.put(2131362278, 4);
        sViewsWithIds.put(2131362295, 5);
    }

    public TwoButtonFormBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by both constructors.
    private TwoButtonFormBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The Button at index 4 is passed before the one at index 5. Both are Buttons, so
        // reversing them would still compile and swap the base fields.
        super(component, view, (Button) bindings[4], (Button) bindings[5]);
        // A nonzero start keeps hasPendingBindings true, and invalidateAll at the end of the
        // constructor sets the value used afterwards.
        this.dirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registering here lets the binding be looked up later from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses; any nonzero value keeps hasPendingBindings() true until executeBindings()
            // runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so any change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
