/*
 * Concrete binding for a card layout with fifteen mapped child views and no variables. The private
 * constructor receives the slot array from mapBindings, keeps only the root ConstraintLayout
 * through ContainerBinding, and casts the other views into locals. The dirty flag only records
 * that a rebind was requested, and each executeBindings() pass just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.intercom.android.R;

public final class CardLayoutBinding extends ContainerBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the root
     * and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364487, 1);
        sViewsWithIds.put(2131364402, 2);
        sViewsWithIds.put(2131362389, 3);
        sViewsWithIds.put(2131364313, 4);
        sViewsWithIds.put(2131362557, 5);
        sViewsWithIds.put(2131363375, 6);
        sViewsWithIds.put(2131363476, 7);
        sViewsWithIds.put(2131362570, 8);
        sViewsWithIds.put(2131364472, 9);
        sViewsWithIds.put(2131363006, 10);
        sViewsWithIds.put(2131362569, 11);
        sViewsWithIds.put(2131363118, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(2131363600, 14);
        sViewsWithIds.put(2131362674, 15);
    }

    public CardLayoutBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 16 slots: the root plus the fifteen mapped views.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private CardLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0]);
        // Each cast throws ClassCastException if the view inflated at that slot has another type,
        // so slot numbers and view types must change together with the layout.
        View bottomView = (View) bindings[13];
        CardView cardView = (CardView) bindings[3];
        ConstraintLayout cardContentLayout = (ConstraintLayout) bindings[5];
        ConstraintLayout detailLayout = (ConstraintLayout) bindings[11];
        LinearLayout rowLayout = (LinearLayout) bindings[8];
        View dividerView = (View) bindings[15];
        Guideline guideline = (Guideline) bindings[10];
        ImageView imageView = (ImageView) bindings[12];
        AppCompatImageView iconView = (AppCompatImageView) bindings[6];
        LinearLayout columnLayout = (LinearLayout) bindings[7];
        FrameLayout frameLayout = (FrameLayout) bindings[14];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[4];
        TextView subtitleTextView = (TextView) bindings[2];
        TextView labelTextView = (TextView) bindings[9];
        TextView titleTextView = (TextView) bindings[1];
        // Clears the root's tag once mapBindings has used it to find the views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty so hasPendingBindings() reports true until the next executeBindings().
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }
}
