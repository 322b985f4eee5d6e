/*
 * Feeds a Card and a Boost into two included child bindings and keeps their rebinds in step with
 * its own. setCard and setBoost store the value, raise a dirty bit, notify the property id and
 * request a rebind. executeBindings takes and clears the bits under the lock, pushes each value to
 * its child only when its own bit or the full-rebind bit is set, and then runs both children.
 * invalidateAll cascades to both children, and a field-id-0 change in either child marks this
 * binding dirty through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zennetra.android_app.domain.entities.boost.Boost;
import com.zennetra.android_app.domain.entities.card.Card;

import io.intercom.android.R;

public final class CardBoostBinding extends BoostCardBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Five slots in all; setIncludes says the view in slot 0 holds two included layouts, whose
        // bindings land in slots 1 and 2 with the matching layout ids.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"item_card_image", "item_boostcard"}, new int[]{1, 2}, new int[]{2131558890, 2131558885});
        viewIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; only slot 4 is handed on, as the ViewPager2.
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(2131362176, 4);
    }

    /**
     * Bit 1 is a card-child change, 2 a boost-child change, 4 a new card, 8 a new boost and 16 a
     * full rebind.
     */
    public long dirtyFlags = -1L;

    public CardBoostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private CardBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes boostSection and slot 1 cardSection, in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, (BoostBinding3) bindings[2], (ViewPager2) bindings[4], (CardItemBinding) bindings[1]);
        // Each included binding gets this binding as its container; a slot with no binding is
        // skipped.
        ViewDataBinding includedBinding = this.boostSection;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.cardSection;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside this binding's lock; either child being dirty is enough
        // to report pending work.
        if (cardSection.hasPendingBindings() || boostSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        // Invalidating the children as well makes a full rebind redraw their views, not just
        // re-push the values.
        cardSection.invalidateAll();
        boostSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object object, int localFieldId) {
        // Index 0 is the card child and 1 the boost child; any other index reports no change.
        switch (index) {
            case 0:
                return onChangeCardSection((CardItemBinding) object, localFieldId);
            case 1:
                return onChangeBoostSection((BoostBinding3) object, localFieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Card card = this.card;
        Boost boost = this.boost;
        // 20 is bit 16 or bit 4, so the card is pushed on a full rebind or after setCard; for
        // example, after only setBoost the flags are 8, 8 & 20 is 0 and cardSection keeps its
        // card.
        long dirtyFlags2 = 20 & dirtyFlags;
        // 24 is bit 16 or bit 8; with flags 8 this gives 8, so the boost is pushed.
        if ((dirtyFlags & 24) != 0) {
            this.boostSection.setBoost(boost);
        }
        if (dirtyFlags2 != 0) {
            this.cardSection.setCard(card);
        }
        // Both children get executeBindingsOn on every pass, after the setters above, whatever bits were set here.
        executeBindingsOn(cardSection);
        executeBindingsOn(boostSection);
    }

    @Override
    public final void setCard(@Nullable Card card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // 39 is the card's variable id, the same id setVariable tests, so observers of this
        // binding hear of the new value.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setBoost(@Nullable Boost boost) {
        this.boost = boost;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null variable passes through the cast and clears the value; a variable of the wrong
        // type throws ClassCastException.
        if (39 == variableId) {
            setCard((Card) variable);
        } else if (28 == variableId) {
            setBoost((Boost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeBoostSection(BoostBinding3 BoostSection, int dirtyFlag) {
        // Only field id 0 of a child raises a bit. The bit is never tested in executeBindings, but it keeps hasPendingBindings
        // true until the next pass.
        if (dirtyFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardSection(CardItemBinding CardSection, int dirtyFlag) {
        // Any field id other than 0 is ignored and leaves the flags unchanged.
        if (dirtyFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
