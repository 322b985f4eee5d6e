/*
 * Binds one movement row. setMovement (variable 75) supplies a MovementCB whose amount, date and
 * type description fill three TextViews. setPosition (variable 204) stores the row position as the
 * root layout's tag. Bit 1 marks position, bit 8 movement and bit 16 a full invalidation, so each
 * setter redraws only its part. setVariable also accepts ids 61 and 302, routing them to setLabel
 * and setProvider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.telrofen.welcome_sdk.StringTemplateOutline;
import com.zennetra.android_app.domain.entities.card.WalletProvider;
import com.zennetra.android_app.domain.entities.movement.MovementCB;

public final class MovementDetailBinding extends MovementCardBinding {

    public long mDirtyFlags;

    public final LinearLayoutCompat layout;

    public final TextView amountView;

    public MovementDetailBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so all four slots come from tagged views: 0 is the root, 1 and 2
        // are the two base texts, and 3 is the amount.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private MovementDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layout = (LinearLayoutCompat) bindings[0];
        this.layout.setTag((Object) null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag((Object) null);
        ((TextView) super.quantityText).setTag((Object) null);
        ((TextView) super.detailText).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int position;
        MovementCB movementCB;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        position = super.movementPos;
        movementCB = super.movement;
        // 0x11 is bit 1 or bit 16 (position or full); 0x18 is bit 8 or bit 16 (movement or full).
        long l2 = dirtyFlags & 0x11L;
        long l3 = dirtyFlags & 0x18L;
        String string = null;
        String string2 = null;
        String string3 = null;
        if (l3 != 0L) {
            String string4 = null;
            MovementCB.Type type = null;
            // With no movement the date and type stay null, so quantityText and detailText are set
            // from null.
            if (movementCB != null) {
                string2 = movementCB.getDate();
                string4 = movementCB.getAmount();
                type = movementCB.getType();
            }
            // The amount text is built from the amount and the fixed suffix " MXN", even when the
            // movement is null.
            string = StringTemplateOutline.concat(string4, " MXN");
            if (type != null) {
                string3 = type.getDescription();
            }
        }
        if (l2 != 0L) {
            // The position is boxed into an Integer tag on the root layout, replacing the null tag
            // the constructor set.
            this.layout.setTag(Integer.valueOf(position));
        }
        if (l3 != 0L) {
            BindingAdapters.setText(this.amountView, string);
            BindingAdapters.setText(super.quantityText, string2);
            BindingAdapters.setText(super.detailText, string3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 falls in both masks, so the first bind sets the tag and all three texts.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // Ids 204, 61, 302 and 75 return true, and any other id returns false. 204 unboxes an
        // Integer, so a null there would fail.
        if (204 == variableId) {
            this.setPosition((Integer) object);
        } else if (61 == variableId) {
            this.setLabel((String) object);
        } else if (302 == variableId) {
            this.setProvider((WalletProvider) object);
        } else {
            if (75 != variableId) {
                bl = false;
                return bl;
            }
            this.setMovement((MovementCB) object);
        }
        return bl;
    }

    @Override
    public final void setLabel(String s) {}

    @Override
    public final void setMovement(MovementCB movementCB) {
        super.movement = movementCB;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        super.movementPos = position;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(204);
        this.requestRebind();
    }

    @Override
    public final void setProvider(WalletProvider walletProvider) {}
}
