package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.domain.entities.card.PhysicalCardOption;

import adapters.TextViewAdapter;

/**
 * Binds an enabled flag and a card option onto a layout that includes a nested card layout. The
 * enabled flag decides which parts are visible.
 */
public final class CardPickBinding extends PhysicalCardOptionBinding {
    public static final androidx.databinding.j_2.d_2 includes = new androidx.databinding.j_2.d_2(5);
    public static final SparseIntArray viewIdMap;

    // Bit 0: enabled, bit 1: card option, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final PhysicalCardOptionBinding2 cardPick;
    public final TableLayout tableLayout;

    public CardPickBinding(androidx.databinding.e_2 component, View view) {
        // Five slots: 0 root layout, 1 title, 2 table, 3 included card layout, 4 button.
        this(component, view, androidx.databinding.j_2.Y(component, view, 5, includes, viewIdMap));
    }

    private CardPickBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(root, (Button) bindings[4], (TextView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardPick = (PhysicalCardOptionBinding2) bindings[3];
        if (this.cardPick != null) {
            this.cardPick.u = this;
        }

        this.tableLayout = (TableLayout) bindings[2];
        this.tableLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be found
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.U();
    }

    @Override
    public final void L() {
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

        // Mask 5 is the enabled bit plus the full-rebind bit, so U()'s value of 4 also recomputes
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

            // 0 is View.VISIBLE and 8 is View.GONE. Enabled shows cardPick.l and hides the table;
            // disabled does the reverse.
            viewsVisibility = enabledDerived ? 0 : 8;
            // The title comes from one of two string resources, picked by the enabled flag.
            textTitle = this.titleView.getResources().getString(enabledDerived ? 2132019591 : 2132019590);

            viewsVisibility1 = enabledDerived ? 8 : 0;
        }

        // Mask 6 is the card option bit plus the full-rebind bit.
        if ((flags & 6) != 0) {
            cardPick.setCardOption(cardOptionDerived);
        }

        if ((flags & 5) != 0) {
            cardPick.l.setVisibility(viewsVisibility);
            tableLayout.setVisibility(viewsVisibility1);

            TextViewAdapter.setText(titleView, textTitle);
        }

        // Runs on every pass, even when no flag was set.
        cardPick.M();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first; cardPick decides the result only when they are clear.
        return this.cardPick.R();
    }

    @Override
    public final void U() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            this.dirtyFlags = 4L;
        }
        this.cardPick.U();
        this.g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        // These ids must match the ones passed to E() in the setters. A null for id 53 throws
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
        // The value is stored before the flag is raised under the lock, so a pass that later sees
        // the flag also reads this value.
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        E(53);
        this.g0();
    }

    @Override
    public final void setCardOption(PhysicalCardOption cardOption) {
        this.cardOption = cardOption;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        E(191);
        this.g0();
    }

    static {
        // Puts layout item_card_pick into slot 3, under the root at slot 0.
        includes.a(0, new int[] { 3 }, new int[] { 2131558891 }, new String[] { "item_card_pick" });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363692, 4);
    }
}
