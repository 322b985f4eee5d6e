/*
 * Binds a card-pick screen that holds a nested card-option binding from an included layout. An
 * enabled flag chooses what is shown, either the nested card view or a table, and one of two title
 * strings. The card option is passed down to the nested binding. Invalidation and pending-work
 * checks are forwarded to the child, and each pass ends by running the child's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.domain.entities.card.PhysicalCardOption;

import adapters.TextViewAdapter;

public final class CardPickBinding extends PhysicalCardOptionBinding {
    /**
     * Five slots. The setIncludes call in the static block tells mapBindings that the root at slot
     * 0 includes the item_card_pick layout, and that layout's binding lands in slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    /**
     * Places the view with the mapped id at slot 4, which the constructor passes to the superclass
     * as a Button.
     */
    public static final SparseIntArray viewIdMap;

    // Bit 0: enabled, bit 1: card option, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final PhysicalCardOptionBinding2 cardPick;
    public final TableLayout tableLayout;

    public CardPickBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, includes, viewIdMap));
    }

    private CardPickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (Button) bindings[4], (TextView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardPick = (PhysicalCardOptionBinding2) bindings[3];
        if (this.cardPick != null) {
            // Makes cardPick's rebind requests go through this binding.
            setContainedBinding(this.cardPick);
        }

        this.tableLayout = (TableLayout) bindings[2];
        this.tableLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean enabledDerived = enabled;
        PhysicalCardOption cardOptionDerived = cardOption;
        int viewsVisibility = 0;
        String textTitle = null;
        int viewsVisibility1 = 0;

        // Mask 5 is the enabled bit plus the full-rebind bit, so invalidateAll()'s value of 4 also recomputes
        // this branch.
        if ((flags & 5) != 0) {
            if ((flags & 5) != 0) {
                if (enabledDerived) {
                    flags |= 16L;
                    flags |= 64L;
                    flags |= 0x100;
                } else {
                    flags |= 8L;
                    flags |= 32L;
                    flags |= 0x80;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. Enabled shows cardPick's root and hides the table;
            // disabled does the reverse.
            viewsVisibility = enabledDerived ? 0 : 8;
            // The string resource depends on enabled and is looked up through titleView's
            // resources on every pass where the branch runs.
            textTitle = this.titleView.getResources().getString(enabledDerived ? 2132019591 : 2132019590);

            viewsVisibility1 = enabledDerived ? 8 : 0;
        }

        // Mask 6 is the card-option bit plus the full-rebind bit. setCardOption on the child sets
        // the child's own dirty bit, so executeBindingsOn below applies the option in this same
        // pass.
        if ((flags & 6) != 0) {
            cardPick.setCardOption(cardOptionDerived);
        }

        if ((flags & 5) != 0) {
            cardPick.getRoot().setVisibility(viewsVisibility);
            tableLayout.setVisibility(viewsVisibility1);

            TextViewAdapter.setText(titleView, textTitle);
        }

        // Runs cardPick's pending bindings now, after its option was set above, instead of waiting
        // for the child's own scheduled pass.
        executeBindingsOn(cardPick);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the nested binding also counts as pending here.
        return this.cardPick.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidates the child too, so a full rebind also refreshes the views inside the included
        // layout.
        this.cardPick.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids must match the ones passed to notifyPropertyChanged() in the setters. A null for id 53 throws
        // NullPointerException when it is unboxed for setEnabled.
        if (53 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (191 == variableId) {
            setCardOption((PhysicalCardOption) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public final void setCardOption(PhysicalCardOption cardOption) {
        this.cardOption = cardOption;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(191);
        this.requestRebind();
    }

    static {
        // Ties slot 3 to the included layout resource so that mapBindings builds its binding when
        // it maps the tree.
        includes.setIncludes(0, new String[] { "item_card_pick" }, new int[] { 3 }, new int[] { 2131558891 });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363692, 4);
    }
}
