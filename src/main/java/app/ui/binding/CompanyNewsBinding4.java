/*
 * Binds one company news row. A news item fills the logo image and the source, symbol and title
 * texts; a score drives the symbol's price color and the TickerView's signed price and color; the
 * row position becomes the root layout's tag. Each setter stores its value, sets its dirty bit
 * under the lock and requests a rebind. executeBindings takes and clears the bits in one locked
 * step, then reapplies only the groups whose bits are set, and the first pass after invalidateAll
 * runs every group and then sets up the ticker.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyNews;
import com.robinhood.ticker.TickerView;

import adapters.BindingAdapters;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.TickerViewBinder;

/**
 * Binding for one news row. Dirty bits are 1 for position, 2 for score, 4 for news, and 8 for the
 * full refresh set by invalidateAll().
 */
public final class CompanyNewsBinding4 extends CompanyNewsBinding3 {

    public static final  SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new  SparseIntArray();
        // Slot 6 of the seven-slot array comes from this id and is passed to the parent as its
        // LinearLayout.
        sViewsWithIds.put(2131362565, 6);
    }

    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView sourceText;
    public final TextView symbolText;
    public final TickerView priceTicker;

    public CompanyNewsBinding4(
            DataBindingComponent bindingComponent,
            View root_
    ) {
        this(
                bindingComponent,
                root_,
                ViewDataBinding.mapBindings( bindingComponent , root_ , 7 , null , sViewsWithIds )
        );
    }

    private CompanyNewsBinding4(
            DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings
    ) {
        super(
                root_,
                (ImageView)bindings[1],
                (LinearLayout)bindings[6],
                (TextView)bindings[3],
                bindingComponent
        );
        // All bits are set until invalidateAll replaces them with 8, so the binding reports
        // pending work from construction on.
        this.mDirtyFlags = -1L;
        logoView.setTag(null);
        this.rootLayout = (( LinearLayout )
                bindings[0]);
        // Clears the tag the layout left on the root so that executeBindings can store the row
        // position there.
        this.rootLayout.setTag(
                null
        );
        this.sourceText = (( TextView )
                bindings[2]);
        this.sourceText.setTag(
                null
        );
        this.symbolText = (( TextView )
                bindings[4]);
        this.symbolText.setTag(
                null
        );
        this.priceTicker = (( TickerView )
                bindings[5]);
        this.priceTicker.setTag(
                null
        );
        titleView.setTag(null);
        root_.setTag(R.id.dataBinding , this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int position = this.mPosition;
        Double score = this.mScore;
        CompanyNews news = this.mNews;
        // Each mask joins a value's own bit with the full-refresh bit 8. For example, setScore
        // alone leaves the flags at 2, so 2 & 10 is nonzero while 2 & 12 and 2 & 9 are zero, and
        // only the score views update.
        long dirtyFlagPosition = dirtyFlags & 9;
        long dirtyFlagScore = dirtyFlags & 10;
        long dirtyFlagNews = dirtyFlags & 12;
        String imageUrl = null;
        String source = null;
        String title = null;
        String symbol = null;
        // With a null news item the four strings stay null, and the adapters below are still
        // called with those nulls.
        if (( dirtyFlagNews != 0) &&
            (news != null )
        ) {
            source = news.getSource();
            title = news.getTitle();
            imageUrl = news.getImageUrl();
            symbol = news.getSymbol();
        }
        if (dirtyFlagNews != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(  this.logoView ,
                                       imageUrl,
                                       null,
                                       null,
                                       null );
            BindingAdapters.setText(this.sourceText, source);
            BindingAdapters.setText(this.symbolText, symbol);
            BindingAdapters.setText(this.titleView, title);
        }
        if (dirtyFlagPosition != 0) {
            rootLayout.setTag(position);
        }
        if (dirtyFlagScore != 0) {
            TextViewBinder.setPriceColor(this.symbolText, score);
            TickerViewBinder.setTickerSignedPrice(this.priceTicker, score, null ,
                                                  null );
            TickerViewBinder.setTickerColor(this.priceTicker, score, null);
        }
        // Ticker setup runs only on a full refresh, after the price and color have already been
        // applied in the same pass.
        if ((dirtyFlags & 8) != 0) {
            TickerViewBinder.setupTicker(this.priceTicker);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final  boolean setVariable (
            int variableId,
            @Nullable
            Object variable
    ) {
        // Each id equals the one its setter passes to notifyPropertyChanged. The position must be
        // a non-null Integer because setPosition unboxes it, and a value of the wrong type throws
        // ClassCastException.
        if (204 == variableId) {
            setPosition((Integer) variable);
        }
        else if (266 == variableId) {
            setScore((Double) variable);
        }
        else if (75 == variableId) {
            setNews((CompanyNews) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final  void setNews (
            @Nullable
            CompanyNews news
    ) {
        this.mNews = news;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // Notifies property listeners of the news change before scheduling the rebind that applies
        // it to the views.
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final  void setPosition (
            int position
    ) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final  void setScore (
            @Nullable
            Double score
    ) {
        this.mScore = score;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(266);
        requestRebind();
    }
}
