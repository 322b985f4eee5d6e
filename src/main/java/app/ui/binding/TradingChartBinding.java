/*
 * Declares the views of a price chart screen, including a candlestick chart, a line chart, price
 * and legend labels and a ticker, with bindable state and abstract setters for a concrete binding
 * to implement. Values live in two groups: the m-prefixed bindable fields and the protected
 * fields. isFavorite and isLive read the bindable fields, while the other value getters read
 * protected ones. setPrimaryColor and setSecondaryColor forward to the abstract chart colour
 * setters, so what either does rests on the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zennetra.android_app.domain.entities.Period;
import com.robinhood.ticker.TickerView;

public abstract class TradingChartBinding extends ViewDataBinding {
    @NonNull
    public final CandleStickChart candleChart;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final ImageView trendIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView highLabel;

    @NonNull
    public final TextView lowLabel;

    @NonNull
    public final TextView openLabel;

    @NonNull
    public final TextView closeLabel;

    @NonNull
    public final LinearLayout legendLayout;

    @NonNull
    public final TickerView tickerView;

    @NonNull
    public final TextView volumeLabel;

    @NonNull
    public final TextView changeLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView timeLabel;

    @Bindable
    public Period mItem;

    @Bindable
    public Double mPrice;

    @Bindable
    public boolean mLive;

    @Bindable
    public boolean mFavorite;

    @Bindable
    public int mStart;

    @Bindable
    public int mEnd;

    @Bindable
    public boolean mRefreshable;

    @Bindable
    public View.OnClickListener mListener;

    /**
     * Each view argument is stored in the field of the same name. The zero passed up registers no
     * observable fields.
     */
    public TradingChartBinding(Object _bindingComponent, View _root,
            CandleStickChart candleChart, TextView priceLabel, ImageView trendIcon,
            ConstraintLayout rootLayout, LineChart lineChart, View divider, TextView highLabel,
            TextView lowLabel, TextView openLabel, TextView closeLabel, LinearLayout legendLayout,
            TickerView tickerView, TextView volumeLabel, TextView changeLabel, TextView dateLabel,
            TextView timeLabel) {
        super(_bindingComponent, _root, 0);
        this.candleChart = candleChart;
        this.priceLabel = priceLabel;
        this.trendIcon = trendIcon;
        this.rootLayout = rootLayout;
        this.lineChart = lineChart;
        this.divider = divider;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.openLabel = openLabel;
        this.closeLabel = closeLabel;
        this.legendLayout = legendLayout;
        this.tickerView = tickerView;
        this.volumeLabel = volumeLabel;
        this.changeLabel = changeLabel;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
    }

    /**
     * No code in this class copies between the bindable fields and the protected ones; each
     * setter's implementation decides which field it writes.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setPrice(@Nullable Double price);

    public abstract void setLive(boolean live);

    public abstract void setFavorite(boolean favorite);

    public abstract void setStart(int start);

    public abstract void setEnd(int end);

    public abstract void setRefreshable(boolean refreshable);

    public abstract void setItem(@Nullable Period item);

    public abstract void setListener(@Nullable View.OnClickListener listener);

    // Values as the layout binding keeps them.
    protected int chartEnd;
    protected int chartStart;
    protected View.OnClickListener clickListener;
    protected boolean loading;
    protected boolean marketIconVisible;
    protected com.zennetra.android_app.domain.entities.Period period;
    protected Double price;
    protected boolean refreshing;

    // Colours of the chart's gradient, start and end.
    public abstract void setChartStart(int chartStart);

    public abstract void setChartEnd(int chartEnd);

    // Setters of the layout binding.
    public abstract void setRefreshing(boolean refreshing);
    public abstract void setPeriod(Period period);
    public abstract void setClickListener(View.OnClickListener clickListener);

    // Getters that pair with the setters above, so the chart screens can read and assign the
    // variables as properties.

    public Double getPrice() {
        return price;
    }

    public com.zennetra.android_app.domain.entities.Period getPeriod() {
        return period;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean getLoading() {
        return loading;
    }

    public boolean getRefreshing() {
        return refreshing;
    }

    /**
     * Returns the same field as getRefreshing, so both names give one value.
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Reads the bindable mFavorite directly, unlike the getters above it.
     */
    public boolean isFavorite() {
        return mFavorite;
    }

    public boolean isLive() {
        return mLive;
    }

    public int getChartStart() {
        return chartStart;
    }

    public int getChartEnd() {
        return chartEnd;
    }

    /** The change percentage shown beside the price, hidden while a candle is selected. */
    public TextView getStockPercentageContainer() {
        // Returns changeLabel itself, the same view that the public field holds.
        return changeLabel;
    }

    // The crypto detail screen names the chart's two colours primary and secondary: the selected period's
    // tint and its text colour.
    public void setPrimaryColor(int primaryColor) {
        // For example, setPrimaryColor(c) calls setChartStart(c), so afterwards getChartStart
        // returns c only if that implementation stores c in chartStart.
        setChartStart(primaryColor);
    }

    public void setSecondaryColor(int secondaryColor) {
        // Forwards to setChartEnd in the same way, pairing with getChartEnd.
        setChartEnd(secondaryColor);
    }
}
