/*
 * Binds a card-picking screen whose root includes a card option layout with its own
 * PhysicalCardOptionBinding2. The constructor maps seven views in one pass, hands the pager,
 * indicator list and button to the base class, and attaches the included binding as a child.
 * executeBindings writes no views of its own. It clears the flag and runs the child's pending
 * bindings, while invalidateAll and hasPendingBindings also reach the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.intercom.android.R;

public final class CardPickBinding2 extends PagerListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public final PhysicalCardOptionBinding2 cardPick;

    /**
     * Starts with every bit set. invalidateAll() at the end of the constructor replaces this with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Room for all 7 slots of the mapped array.
        androidx.databinding.ViewDataBinding.IncludedLayouts dVar = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES = dVar;
        // The root, slot 0, includes layout "item_card_pick", whose binding lands in slot 1 of the
        // mapped array.
        dVar.setIncludes(0, new String[]{"item_card_pick"}, new int[]{1}, new int[]{2131558891});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id go to slots 2 to 6; as the constructor casts them, slot 3 is the
        // pager, 5 the indicator list and 6 the button.
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.cardOptionsPager, 3);
        sparseIntArray.put(2131363788, 4);
        sparseIntArray.put(R.id.choiceIndicatorList, 5);
        sparseIntArray.put(2131363692, 6);
    }

    public CardPickBinding2(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, androidx.databinding.ViewDataBinding.mapBindings(eVar, view, 7, INCLUDES, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private CardPickBinding2(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view, (ViewPager2) bindings[3], (RecyclerView) bindings[5], (Button) bindings[6]);
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        TextView textView = (TextView) bindings[2];
        PhysicalCardOptionBinding2 physicalCardOptionBinding2 = (PhysicalCardOptionBinding2) bindings[1];
        this.cardPick = physicalCardOptionBinding2;
        // setContainedBinding makes this binding the child's parent, so the child's rebind
        // requests run through this one.
        if (physicalCardOptionBinding2 != null) {
            setContainedBinding(physicalCardOptionBinding2);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.cardPick);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty; the child is
        // checked outside this binding's lock.
        if (this.cardPick.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks both this binding and the included one before requestRebind runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.cardPick.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is accepted here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled; nothing is stored.
        return true;
    }
}
