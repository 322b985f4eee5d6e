/*
 * Binds a price row. An image, a label and a TickerView are passed to TickerBinding, and two
 * string setters feed them. The value given to setCurrentText is kept in previousText and written
 * to the label. The value given to setPreviousText is kept in currentText and loaded as the image
 * URL. A full invalidate also sets up the ticker.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

public final class StockPriceBinding extends TickerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // Only slot 4 is found by id. The root and slots 1 to 3 come from the layout's binding
        // tags, which gives five slots in total.
        sparseArray.put(2131362600, 4);
    }

    public StockPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private StockPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TickerView) bindings[2]
        );
        this.dirtyFlags = -1;
        LinearLayout container = (LinearLayout) bindings[4];
        // The tagged views have their binding tags cleared once mapped. Slot 4 was found by id, so
        // its tag is left alone.
        this.icon.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ticker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        boolean handled = false;
        if (268 == varId) {
            handled = true;
            StockPriceInfo stockInfo = (StockPriceInfo) obj;
        } else if (184 == varId) {
            handled = true;
            this.setCurrentText((String) obj);
        } else if (175 == varId) {
            handled = true;
            this.setPreviousText((String) obj);
        }

        // Returns false for any id other than the three tested, telling the caller this binding
        // does not hold that variable.
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // labelText comes from the field that setCurrentText fills, and imageUrl from the field
        // that setPreviousText fills. Masks 10 and 12 pair their bits 2 and 4 with the
        // full-refresh bit 8.
        String labelText = this.previousText;
        String imageUrl = this.currentText;
        long labelFlags = 10L & flags;
        // After setPreviousText alone the flags are 4. 12&4 is nonzero, so the image loads. 10&4
        // is zero, so the label keeps its text, and 8&4 is zero, so the ticker is not set up
        // again.
        if ((12L & flags) != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.icon, imageUrl, Boolean.TRUE, null, null);
        }

        if (labelFlags != 0L) {
            adapters.BindingAdapters.setText(this.label, labelText);
        }

        if ((flags & 8L) != 0L) {
            TickerViewBinder.setupTicker(this.ticker);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 is the full refresh and satisfies every mask in executeBindings.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void updateTicker() {
    }

    @Override
    public final void setCurrentText(String CurrentText) {
        this.previousText = CurrentText;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(184);
        this.requestRebind();
    }

    @Override
    public final void setPreviousText(String PreviousText) {
        this.currentText = PreviousText;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(175);
        this.requestRebind();
    }
}
