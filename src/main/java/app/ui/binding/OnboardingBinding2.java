/*
 * Binds a layout with a RelativeLayout root, a ViewPager2, two image views, a Button and another
 * image, with no variables and no observed data. The constructor maps seven slots, passes five
 * views to the base, registers itself on the root and marks itself dirty; executeBindings only
 * clears that mark, so hasPendingBindings is true just until the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import io.intercom.android.R;

public final class OnboardingBinding2 extends OnboardingPagerBinding {

    /**
     * Id to slot table for mapBindings covering slots 1 to 6; slot 0 is the root, found by its
     * tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.content, 1);
        VIEWS_WITH_IDS.put(R.id.tutorialViewPager, 2);
        VIEWS_WITH_IDS.put(R.id.btnPage2, 3);
        VIEWS_WITH_IDS.put(R.id.btnPage1, 4);
        VIEWS_WITH_IDS.put(R.id.btnNotShow, 5);
        VIEWS_WITH_IDS.put(R.id.newAmountIconImage, 6);
    }

    public long mDirtyFlags = -1L;

    public OnboardingBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private OnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The base takes slots 6, 5, 3, 4 and 2 in that order; slot 1 is mapped but not handed on.
        super(bindingComponent, root
                , (ImageView) bindings[6]
                , (Button) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ViewPager2) bindings[2]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Any variable id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
