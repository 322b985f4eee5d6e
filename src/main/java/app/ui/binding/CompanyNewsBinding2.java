/*
 * Binds one company-news row. setPosition, setPercent and setNews each store a value, set their
 * dirty bit and request a rebind. executeBindings then writes only the views whose bits are set.
 * Position tags the root layout, news fills the title, image, source and symbol, and percent
 * colours the symbol and drives the signed price ticker. invalidateAll sets a separate
 * full-refresh bit, and that is the only path that runs setupTicker.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyNews;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

public final class CompanyNewsBinding2 extends CompanyNewsBinding {
    /**
     * Bits: 1 is position, 2 is percent, 4 is news, and 8 is the full refresh set by
     * invalidateAll. The -1 set at construction marks everything dirty until invalidateAll resets
     * it.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView sourceView;
    public final TextView symbolView;
    public final TickerView priceTicker;

    public CompanyNewsBinding2(DataBindingComponent bindingComponent, View root) {
        // A null id map means every view is found through the binding tags in the layout, filling
        // six slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // The views are mapped once before the super constructor runs.
    private CompanyNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(root, bindingComponent);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objects[0];
        // Each view's binding tag is cleared once the view is mapped. The root layout's tag is
        // later reused to hold the position.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        this.imageView = (ImageView) objects[2];
        this.imageView.setTag(null);
        this.sourceView = (TextView) objects[3];
        this.sourceView.setTag(null);
        this.symbolView = (TextView) objects[4];
        this.symbolView.setTag(null);
        this.priceTicker = (TickerView) objects[5];
        this.priceTicker.setTag(null);
        // Lets the binding be recovered from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        boolean variableSet = true;
        // Each id tested here is the same one its setter passes to notifyPropertyChanged. A null
        // value for the position id throws when unboxed to int, and a value of the wrong type
        // throws on the cast.
        if (204 == varId) {
            this.setPosition((Integer) obj);
        } else if (266 == varId) {
            this.setPercent((Double) obj);
        } else if (75 == varId) {
            this.setNews((CompanyNews) obj);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs during the pass
            // therefore sets a fresh bit and schedules another rebind, so its change is not lost.
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int position0 = this.position;
        Double percent = this.percent;
        CompanyNews news = this.news;
        String newsTitle = null;
        String newsSource = null;
        String newsImageUrl = null;
        String newsSymbol = null;

        // Each mask pairs one setter bit with the full-refresh bit 8. After setPercent alone the
        // flags are 2: 2&9 and 2&12 are zero, so only the percent views change.
        boolean positionUpdated = (bindingFlags & 9L) != 0L;
        boolean percentUpdated = (bindingFlags & 10L) != 0L;
        boolean newsUpdated = (bindingFlags & 12L) != 0L;

        // If news is null, the four strings stay null and are still passed to the views whenever
        // the news bit is set.
        if (newsUpdated && news != null) {
            newsTitle = news.getTitle();
            newsSource = news.getSource();
            newsImageUrl = news.getImageUrl();
            newsSymbol = news.getSymbol();
        }

        if (positionUpdated) {
            this.rootLayout.setTag(position0);
        }

        if (newsUpdated) {
            adapters.BindingAdapters.setText(this.titleView, newsTitle);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.imageView, newsImageUrl, null, null, null);
            adapters.BindingAdapters.setText(this.sourceView, newsSource);
            adapters.BindingAdapters.setText(this.symbolView, newsSymbol);
        }

        if (percentUpdated) {
            TextViewBinder.setPriceColor(this.symbolView, percent);
            TickerViewBinder.setTickerSignedPrice(this.priceTicker, percent, null, null);
            TickerViewBinder.setTickerColor(this.priceTicker, percent, null);
        }

        // Only invalidateAll sets bit 8, so the ticker is set up on the first pass and after each
        // full invalidate, not on every percent change.
        if ((bindingFlags & 8L) != 0L) {
            TickerViewBinder.setupTicker(this.priceTicker);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setNews(CompanyNews News) {
        this.news = News;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    @Override
    public final void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(204);
        this.requestRebind();
    }

    @Override
    public final void setPercent(Double Percent) {
        this.percent = Percent;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(266);
        this.requestRebind();
    }
}
