/*
 * Binds a title, an int used as a plural count, the int rowCount and a stock data object to one
 * list row. Setters record changes as bits, and executeBindings() applies them: the title to
 * symbolText, the count as a plural-formatted string in quantityText, the stock's name to nameText
 * and rowCount as itemLayout's view tag. Views 0 to 4 are found by binding tag and views 5 to 7
 * through viewIds, and four of them are passed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData;
import com.zennetra.android_app.presentation.views.ExpandIconView;

/**
 * Binds four variables to a stock list row. Each setter ORs one bit into dirtyFlags: title 1,
 * headerHeight 2, rowCount 4 and stockData 8. Bit 16 means refresh everything, so every mask in
 * executeBindings() is one variable's bit plus 16.
 */
public final class StockListItemBinding extends StockListBinding  {

    /**
     * Maps the ids of three views without binding tags to slots 5, 6 and 7 of the mapBindings
     * array.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout itemLayout;
    public final EmojiTextView symbolText;
    public final TextView nameText;
    public final TextView quantityText;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with the single
     * bit 16.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363318, 5);
        viewIds.put(2131363108, 6);
        viewIds.put(2131362914, 7);
    }

    public StockListItemBinding(DataBindingComponent bindingComponent, View root_) {
        // Eight slots: 0 to 4 for tagged views and 5 to 7 for views found through viewIds; no
        // included layouts.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 8, null, viewIds));
    }

    private StockListItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots 7, 6, 5 and 0 go to the superclass, which keeps them as its own fields.
        super(bindingComponent, root_, (RecyclerView)bindings[7], (ExpandIconView)bindings[6], (LinearLayout)bindings[5], (LinearLayout)bindings[0]);
        this.contentLayout.setTag(null);
        this.itemLayout = (LinearLayout)bindings[1];
        this.itemLayout.setTag(null);
        this.symbolText = (EmojiTextView)bindings[2];
        this.symbolText.setTag(null);
        this.nameText = (TextView)bindings[3];
        this.nameText.setTag(null);
        this.quantityText = (TextView)bindings[4];
        this.quantityText.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id.
        root_.setTag(R.id.dataBinding, this);
        // Comes after all the field assignments, because the rebind it requests reads every view.
        this.invalidateAll();
    }

    /**
     * Example: setHeaderHeight(3) alone leaves bit 2. 2 & 18 is nonzero while 2 & 17, 2 & 20 and 2
     * & 24 are zero, so only quantityText is rewritten, with the plural string for 3.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String localQuantityText = null;
        String mTitle;
        String mQuantityTextJavaLangStringQuantityTextTextViewAndroidStringStockListSingularStockListPluralIntHeaderHeight = null;
        int mHeaderHeight;
        int mRowCount;
        GetAllListStockData localStockData = null;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // during executeBindings() either lands before this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mTitle = this.title;
        mHeaderHeight = this.headerHeight;
        mRowCount = this.rowCount;
        localStockData = this.stockData;
        boolean StockListItemBindingDirtyFlags17 = (dirtyFlags & 17L) != 0L;
        boolean StockListItemBindingDirtyFlags18 = (dirtyFlags & 18L) != 0L;
        if (StockListItemBindingDirtyFlags18) {
            // getQuantityString picks the resource's plural form for mHeaderHeight under the
            // current locale and passes the same number as the format argument.
            mQuantityTextJavaLangStringQuantityTextTextViewAndroidStringStockListSingularStockListPluralIntHeaderHeight = this.quantityText.getResources().getQuantityString(2131886085, mHeaderHeight, mHeaderHeight);
            mQuantityTextJavaLangStringQuantityTextTextViewAndroidStringStockListSingularStockListPluralIntHeaderHeight = this.quantityText.getResources().getQuantityString(2131886085, mHeaderHeight, mHeaderHeight);
        }

        boolean StockListItemBindingDirtyFlags20 = (dirtyFlags & 20L) != 0L;
        boolean StockListItemBindingDirtyFlags24 = (dirtyFlags & 24L) != 0L;
        // A null stockData leaves the name null, and that null is still passed to
        // BindingAdapters.setText when the mask matches.
        if (StockListItemBindingDirtyFlags24 && localStockData != null) {
            localQuantityText = localStockData.getName();
        }

        if (StockListItemBindingDirtyFlags20) {
            // setTag(Object) boxes rowCount into an Integer; this replaces the null tag set in the
            // constructor with whatever rowCount holds.
            this.itemLayout.setTag(mRowCount);
        }

        if (StockListItemBindingDirtyFlags17) {
            BindingAdapters.setText(this.symbolText, mTitle);
        }

        if (StockListItemBindingDirtyFlags24) {
            BindingAdapters.setText(this.nameText, localQuantityText);
        }

        if (StockListItemBindingDirtyFlags18) {
            BindingAdapters.setText(this.quantityText, mQuantityTextJavaLangStringQuantityTextTextViewAndroidStringStockListSingularStockListPluralIntHeaderHeight);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. For ids 269 and 204 a null value throws NullPointerException
        // at intValue(), and any wrong type throws ClassCastException.
        if (78 == variableId) {
            this.setTitle((String)variable);
        } else if (269 == variableId) {
            this.setHeaderHeight(((Integer)variable).intValue());
        } else if (204 == variableId) {
            this.setRowCount(((Integer)variable).intValue());
        } else {
            if (75 != variableId) {
                return false;
            }

            this.setStockData((GetAllListStockData)variable);
        }

        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        Object object = this;
        synchronized (object) {
            // OR keeps earlier unbound bits, so changes made before one rebind are applied
            // together.
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    @Override
    public final void setHeaderHeight(int height) {
        this.headerHeight = height;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(269);
        this.requestRebind();
    }

    @Override
    public final void setRowCount(int rowCount) {
        this.rowCount = rowCount;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 4L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(204);
        this.requestRebind();
    }

    @Override
    public final void setStockData(GetAllListStockData stockData) {
        this.stockData = stockData;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 8L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl2;
        Object object = this;
        synchronized (object) {
            // True while any bit is set; after construction this holds until the first
            // executeBindings clears bit 16.
            bl2 = this.dirtyFlags != 0L;
        }
        return bl2;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // This assigns rather than ORs. Since 16 is in every mask, the next executeBindings() rewrites all
            // four views.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
