/*
 * Builds the binding for a screen made of guidelines, icons, text rows, an animation and a scroll
 * view under a FrameLayout root. mapBindings collects 21 view slots, 20 of them found by the ids
 * listed in the static block. The constructor passes the image in slot 4 and the text view in slot
 * 20 to ImageLabelBinding and casts the other slots to their widget types. It then stores itself
 * as the root's data-binding tag and calls invalidateAll. Since nothing is bound, every pass only
 * clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import io.intercom.android.R;

/**
 * A static screen with no bound expressions. L only clears the flags, o0 accepts any id without
 * reading the value, and onFieldChange declines every change notification.
 */
public final class ProfileScreenBinding extends ImageLabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Each entry pairs a view id with its slot in the bindings array. The casts in the
        // constructor depend on these slot numbers, so changing one here means changing the
        // matching cast.
        sViewsWithIds.put(2131363003, 1);
        sViewsWithIds.put(2131363004, 2);
        sViewsWithIds.put(2131363002, 3);
        sViewsWithIds.put(2131362469, 4);
        sViewsWithIds.put(2131363102, 5);
        sViewsWithIds.put(2131363681, 6);
        sViewsWithIds.put(2131364685, 7);
        sViewsWithIds.put(2131364686, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(2131364687, 10);
        sViewsWithIds.put(2131362340, 11);
        sViewsWithIds.put(2131364688, 12);
        sViewsWithIds.put(2131362341, 13);
        sViewsWithIds.put(2131364689, 14);
        sViewsWithIds.put(2131364682, 15);
        sViewsWithIds.put(2131362342, 16);
        sViewsWithIds.put(2131364683, 17);
        sViewsWithIds.put(2131362343, 18);
        sViewsWithIds.put(2131364684, 19);
        sViewsWithIds.put(2131363049, 20);
    }

    public ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: slot 0 for the root plus the twenty ids below. The null argument
        // means no included layouts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 20 are the only views handed to ImageLabelBinding.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (TextView) bindings[20]);
        AppCompatImageView firstIcon = (AppCompatImageView) bindings[11];
        AppCompatImageView secondIcon = (AppCompatImageView) bindings[13];
        AppCompatImageView thirdIcon = (AppCompatImageView) bindings[16];
        AppCompatImageView fourthIcon = (AppCompatImageView) bindings[18];
        View divider = (View) bindings[9];
        Guideline thirdGuideline = (Guideline) bindings[3];
        Guideline firstGuideline = (Guideline) bindings[1];
        Guideline secondGuideline = (Guideline) bindings[2];
        LottieAnimationView animationView = (LottieAnimationView) bindings[5];
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        AppCompatTextView fourthRowText = (AppCompatTextView) bindings[15];
        AppCompatTextView fifthRowText = (AppCompatTextView) bindings[17];
        AppCompatTextView sixthRowText = (AppCompatTextView) bindings[19];
        TextView titleText = (TextView) bindings[7];
        TextView subtitleText = (TextView) bindings[8];
        AppCompatTextView firstRowText = (AppCompatTextView) bindings[10];
        AppCompatTextView secondRowText = (AppCompatTextView) bindings[12];
        AppCompatTextView thirdRowText = (AppCompatTextView) bindings[14];
        // -1 is overwritten by invalidateAll(), which sets the single bit 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // The binding is stored under R.id.dataBinding, a tag key separate from the root's plain
        // tag cleared just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only from an invalidateAll until the next pass, because no setter or field
            // change sets a bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
