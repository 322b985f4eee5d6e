/*
 * Binds a stock row: the container's tag holds the row position, the logo view loads the stock's
 * logo URL, and the name view shows the stock name. setPosition and setStock store their value,
 * set bit 1 or 4, notify property 204 or 75 and request a rebind. executeBindings then clears the
 * bits and writes only the views whose masks are hit.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock;

public final class StockRowBinding extends StockItemBinding {
    public final ImageView logoView;
    public final TextView nameView;
    // Bit mask of the bound variables that changed since the last binding pass.
    public long dirtyFlags;

    public StockRowBinding(DataBindingComponent bindingComponent, View view) {
        // No ids map to untagged views here, so all three slots (0 container, 1 logo, 2 name) come
        // from binding tags in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private StockRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[0]);
        // Every bit is set here, but invalidateAll() below replaces it with 8 before the constructor returns.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.logoView = (ImageView) objArr[1];
        this.logoView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.nameView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int position = this.position;
        AdiSimpleStock adiSimpleStock = this.stock;
        String str = null;
        String logoUrl = null;
        // Bit 1 comes from setPosition and bit 8 from invalidateAll(), so mask 9 fires on a position change or
        // a full rebind. Mask 12 does the same for setStock's bit 4.
        long positionDirty = 9 & flags;
        long stockDirty = flags & 12;
        // A null stock leaves the name and logo URL null, so a dirty pass clears both views
        // instead of keeping the previous row's values.
        if (stockDirty != 0 && adiSimpleStock != null) {
            str = adiSimpleStock.getName();
            logoUrl = adiSimpleStock.getLogoUrl();
        }
        if (positionDirty != 0) {
            // Replaces the null tag set in the constructor with the position as an Integer, which
            // code holding the view can read back with getTag().
            this.container.setTag(Integer.valueOf(position));
        }
        if (stockDirty != 0) {
            ImageViewAdapters.setImageUrl(this.logoView, logoUrl, Boolean.TRUE, null, null);
            BindingAdapters.setText(this.nameView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.ui.binding.StockItemBinding
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 alone hits mask 9, so a position change only retags the container and leaves
            // the logo and name alone.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override // app.ui.binding.StockItemBinding
    public void setStock(AdiSimpleStock adiSimpleStock) {
        this.stock = adiSimpleStock;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (204 == variableId) {
            // Unboxes the Integer, so a null value for id 204 throws NullPointerException.
            setPosition(((Integer) obj).intValue());
        } else if (266 == variableId) {
            // Id 266 is cast to Double, and the method then returns true with nothing stored or
            // marked dirty.
            Double score = (Double) obj;
        } else {
            if (75 != variableId) {
                return false;
            }
            setStock((AdiSimpleStock) obj);
        }
        return true;
    }
}
