package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;
import androidx.databinding.j_2;

import com.zennetra.android_app.R;

/**
 * Binding de layout para acceso a las vistas de una tarjeta.
 */
public final class CardViewBinding
extends ItemBinding {
    /**
     * Maps view ids to slots 1 to 4 of the array built in the constructor. Slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts at -1L, so R reports pending work before U first runs. U then narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.wallet_root_view, 1);
        VIEW_INDEX_MAP.put(R.id.provider_detail, 2);
        VIEW_INDEX_MAP.put(R.id.card_view, 3);
        VIEW_INDEX_MAP.put(R.id.provider_logo, 4);
    }

    public CardViewBinding(e_2 bindingComponent, View view) {
        Object[] views = j_2.Y(bindingComponent, view, 5, null, VIEW_INDEX_MAP);
        super(bindingComponent, view, (CardView)views[3], (AppCompatImageView)views[4], (TextView)views[2], (TextView)views[1]);
        ((LinearLayout)views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        return true;
    }
}
