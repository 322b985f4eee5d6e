/*
 * Binds a stock chart panel. Each setter stores a value, sets its bit in mDirtyFlags, notifies a
 * property id and requests a rebind. executeBindings later reads and clears the flags under the
 * object lock, then updates only the views whose mask matches. The five period buttons (day, week,
 * month, three-month, year) take their text color from chartEnd and their tint from chartStart
 * when selected, and fixed resource colors otherwise. Price drives an arrow icon and two price
 * labels, refreshing picks which of those labels shows, and loading toggles two views. Every
 * button click is forwarded to one shared click listener, with each button tagged by its Period.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zennetra.android_app.domain.entities.Period;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import adapters.BindingAdapters;
import callbacks.ClickHandler2;
import com.zennetra.android_app.R;

public final class StockChartBinding extends TradingChartBinding implements ClickHandler2.ClickCallback {
    // Under the name this binding uses.
    public final ConstraintLayout mboundView0;

    /**
     * Maps five view ids to slots 14 to 18 of the 19-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 marketIconVisible, 0x2 price, 0x4 period, 0x8 refreshing, 0x20 clickListener, 0x80
     * loading, 0x100 chartStart, 0x200 chartEnd, 0x400 full rebind. The initial -1 is replaced by
     * 0x400 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final View mboundView12;
    /**
     * Slot 2, the icon that setPriceArrow updates from the price.
     */
    public final ImageView trendIcon2;
    /**
     * Slot 6, shown or hidden by marketIconVisible.
     */
    public final ImageView marketIcon;
    // listeners
    public final ClickHandler2 mCallback13;
    public final ClickHandler2 mCallback18;
    public final ClickHandler2 mCallback16;
    public final ClickHandler2 mCallback14;
    public final ClickHandler2 mCallback15;

    static {
        sViewsWithIds.put(2131364169, 14);
        sViewsWithIds.put(R.id.candleChart, 15);
        sViewsWithIds.put(R.id.lineChart, 16);
        sViewsWithIds.put(R.id.chartDivider, 17);
        sViewsWithIds.put(2131364764, 18);
    }

    public StockChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private StockChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order. Slots 2,
        // 6 and 12 are not passed up and are kept as fields of this class instead.
        super(bindingComponent, root
            , (CandleStickChart) bindings[15]
            , (TextView) bindings[7]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (LineChart) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[14]
            , (TickerView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            );
        this.mboundView0 = this.rootLayout;
        // Each bound view's tag is cleared here. The period buttons get a Period tag again on the
        // first full rebind.
        this.priceLabel.setTag(null);
        this.trendIcon.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.trendIcon2 = (ImageView) bindings[2];
        this.trendIcon2.setTag(null);
        this.marketIcon = (ImageView) bindings[6];
        this.marketIcon.setTag(null);
        this.highLabel.setTag(null);
        this.lowLabel.setTag(null);
        this.openLabel.setTag(null);
        this.closeLabel.setTag(null);
        this.tickerView.setTag(null);
        this.volumeLabel.setTag(null);
        this.changeLabel.setTag(null);
        this.timeLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback13 = new ClickHandler2(this, 1);
        mCallback18 = new ClickHandler2(this, 5);
        mCallback16 = new ClickHandler2(this, 4);
        mCallback14 = new ClickHandler2(this, 2);
        mCallback15 = new ClickHandler2(this, 3);
        invalidateAll();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(233);
        requestRebind();
    }

    @Override
    public final void setPrice(Double price) {
        this.price = price;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(266);
        requestRebind();
    }

    /**
     * Reads every input once into locals, works out visibilities and colors for the masks that are
     * set, then applies only those. Every mask includes 0x400, so a full invalidation refreshes
     * everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean marketIconVisible = this.marketIconVisible;
        Double price = this.price;
        Period period = this.period;
        boolean refreshing = this.refreshing;
        boolean loading = this.loading;
        int chartStart = this.chartStart;
        int chartEnd = this.chartEnd;
        // 0x401 is marketIconVisible or a full rebind.
        long marketIconFlags = dirtyFlags & 0x401L;
        int dayBackgroundTint = 0;
        int marketIconVisibility;
        if (marketIconFlags != 0L) {
            if (marketIconFlags != 0L) {
                // This and the similar lines below add bits to the local copy only. None of the
                // masks tested afterwards include these bits.
                dirtyFlags |= marketIconVisible ? 4294967296L : 2147483648L;
            }
            if (!marketIconVisible) {
                marketIconVisibility = View.GONE;
            } else {
                marketIconVisibility = View.VISIBLE;
            }
        } else {
            // Zero equals View.VISIBLE, but it is only applied under the same mask, so it never
            // reaches the view.
            marketIconVisibility = 0;
        }
        boolean periodWeek;
        boolean periodDay;
        boolean periodMonth;
        boolean periodThreeMonth;
        boolean periodYear;
        String periodTitle;
        // 0x704 covers period, chartStart, chartEnd or a full rebind. All of them need the
        // selected-period booleans.
        if ((dirtyFlags & 0x704L) != 0L) {
            // The title depends only on period or a full rebind. A null period leaves it null.
            if ((dirtyFlags & 0x404L) != 0L && period != null) {
                periodTitle = period.getTitle();
            } else {
                periodTitle = null;
            }
            // These are reference comparisons on the enum. A null period makes all five false, so
            // every button takes the unselected colors.
            periodWeek = period == Period.WEEK;
            periodDay = period == Period.DAY;
            periodMonth = period == Period.MONTH;
            periodThreeMonth = period == Period.THREE_MONTH;
            periodYear = period == Period.YEAR;
            if ((dirtyFlags & 0x504L) != 0L) {
                dirtyFlags |= periodWeek ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= periodWeek ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                dirtyFlags |= periodDay ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= periodDay ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= periodMonth ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                dirtyFlags |= periodMonth ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                dirtyFlags |= periodThreeMonth ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= periodThreeMonth ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags |= periodYear ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                dirtyFlags |= periodYear ? 68719476736L : 34359738368L;
            }
        } else {
            periodThreeMonth = false;
            periodWeek = false;
            periodDay = false;
            periodMonth = false;
            periodYear = false;
            periodTitle = null;
        }
        // 0x408 is refreshing or a full rebind.
        long refreshingFlags = dirtyFlags & 0x408L;
        int lowLabelVisibility;
        int openLabelVisibility;
        if (refreshingFlags != 0L) {
            if (refreshingFlags != 0L) {
                long flags;
                long extraFlags;
                if (refreshing) {
                    flags = dirtyFlags | 0x10000L;
                    extraFlags = 262144L;
                } else {
                    flags = dirtyFlags | 0x8000L;
                    extraFlags = 131072L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // Example: refreshing true shows openLabel and hides lowLabel, and false does the
            // reverse. Exactly one of the two price labels is visible.
            if (refreshing) {
                openLabelVisibility = View.VISIBLE;
            } else {
                openLabelVisibility = View.GONE;
            }
            if (refreshing) {
                lowLabelVisibility = View.GONE;
            } else {
                lowLabelVisibility = View.VISIBLE;
            }
        } else {
            openLabelVisibility = 0;
            lowLabelVisibility = 0;
        }
        // 0x480 is loading or a full rebind. loading true shows both dependent views, and false
        // sets them GONE.
        long loadingFlags = dirtyFlags & 0x480L;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 16384L : 8192L;
            }
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }
        // the selected period's button uses chartEnd as text color, the others a fixed color
        long textColorFlags = dirtyFlags & 0x604L;
        int selectedTextColor;
        int dayTextColor;
        int threeMonthTextColor;
        int monthTextColor;
        int weekTextColor;
        int yearTextColor;
        if (textColorFlags != 0L) {
            // Example: with period MONTH and chartEnd set to some color C, highLabel gets C. The
            // other four buttons resolve the same resource color through their own views.
            selectedTextColor = chartEnd;
            if (periodYear) {
                yearTextColor = chartEnd;
            } else {
                yearTextColor = ViewDataBinding.getColorFromResource(timeLabel, 2131101026);
            }
            if (periodMonth) {
                monthTextColor = selectedTextColor;
            } else {
                monthTextColor = ViewDataBinding.getColorFromResource(highLabel, 2131101026);
            }
            if (periodWeek) {
                weekTextColor = selectedTextColor;
            } else {
                weekTextColor = ViewDataBinding.getColorFromResource(changeLabel, 2131101026);
            }
            if (periodThreeMonth) {
                threeMonthTextColor = selectedTextColor;
            } else {
                threeMonthTextColor = ViewDataBinding.getColorFromResource(volumeLabel, 2131101026);
            }
            if (periodDay) {
                dayTextColor = selectedTextColor;
            } else {
                dayTextColor = ViewDataBinding.getColorFromResource(priceLabel, 2131101026);
            }
        } else {
            // Placeholders only. The apply step below is skipped when textColorFlags is zero.
            yearTextColor = 0;
            weekTextColor = 0;
            dayTextColor = 0;
            threeMonthTextColor = 0;
            monthTextColor = 0;
        }
        // the selected period's button uses chartStart as background tint, the others a fixed color
        long backgroundTintFlags = dirtyFlags & 0x504L;
        int threeMonthBackgroundTint;
        int yearBackgroundTint;
        int monthBackgroundTint;
        int weekBackgroundTint;
        if (backgroundTintFlags != 0L) {
            // Same selection as the text colors but using chartStart. Example: with period WEEK,
            // changeLabel is tinted chartStart and the rest get the second resource color.
            weekBackgroundTint = periodWeek ? chartStart : ViewDataBinding.getColorFromResource(changeLabel, 2131099719);
            threeMonthBackgroundTint = periodThreeMonth ? chartStart : ViewDataBinding.getColorFromResource(volumeLabel, 2131099719);
            dayBackgroundTint = periodDay ? chartStart : ViewDataBinding.getColorFromResource(priceLabel, 2131099719);
            yearBackgroundTint = periodYear ? chartStart : ViewDataBinding.getColorFromResource(timeLabel, 2131099719);
            monthBackgroundTint = periodMonth ? chartStart : ViewDataBinding.getColorFromResource(highLabel, 2131099719);
        } else {
            monthBackgroundTint = 0;
            threeMonthBackgroundTint = 0;
            weekBackgroundTint = 0;
            yearBackgroundTint = 0;
        }
        // The button mapping is priceLabel for day, changeLabel for week, highLabel for month,
        // volumeLabel for three-month and timeLabel for year.
        if (textColorFlags != 0L) {
            this.priceLabel.setTextColor(dayTextColor);
            this.highLabel.setTextColor(monthTextColor);
            this.volumeLabel.setTextColor(threeMonthTextColor);
            this.changeLabel.setTextColor(weekTextColor);
            this.timeLabel.setTextColor(yearTextColor);
        }
        // setBackgroundTintList exists on View only from API 21. Below that the tints are skipped
        // and the buttons keep their backgrounds.
        if (backgroundTintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.priceLabel.setBackgroundTintList(ColorStateList.valueOf(dayBackgroundTint));
            this.highLabel.setBackgroundTintList(ColorStateList.valueOf(monthBackgroundTint));
            this.volumeLabel.setBackgroundTintList(ColorStateList.valueOf(threeMonthBackgroundTint));
            this.changeLabel.setBackgroundTintList(ColorStateList.valueOf(weekBackgroundTint));
            this.timeLabel.setBackgroundTintList(ColorStateList.valueOf(yearBackgroundTint));
        }
        // Only a full rebind attaches listeners, sets the Period tags and sets up the ticker.
        // Ordinary setter changes never repeat these steps.
        if ((0x400L & dirtyFlags) != 0L) {
            this.priceLabel.setOnClickListener(mCallback13);
            this.priceLabel.setTag(Period.DAY);
            this.highLabel.setOnClickListener(mCallback15);
            this.highLabel.setTag(Period.MONTH);
            TickerViewBinder.setupTicker(this.tickerView);
            this.volumeLabel.setOnClickListener(mCallback16);
            this.volumeLabel.setTag(Period.THREE_MONTH);
            this.changeLabel.setOnClickListener(mCallback14);
            this.changeLabel.setTag(Period.WEEK);
            this.timeLabel.setOnClickListener(mCallback18);
            this.timeLabel.setTag(Period.YEAR);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.trendIcon.setVisibility(loadingVisibility);
            this.mboundView12.setVisibility(loadingVisibility);
        }
        // Both price labels get the same signed text and color. They differ only in the visibility
        // set under 0x408.
        if ((0x402L & dirtyFlags) != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setPriceArrow(this.trendIcon2, price, null);
            TextViewBinder.setSignedPriceText(this.lowLabel, price, null, null);
            TextViewBinder.setPriceColor(this.lowLabel, price);
            TextViewBinder.setSignedPriceText(this.openLabel, price, null, null);
            TextViewBinder.setPriceColor(this.openLabel, price);
        }
        if ((0x401L & dirtyFlags) != 0L) {
            this.marketIcon.setVisibility(marketIconVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            this.lowLabel.setVisibility(lowLabelVisibility);
            this.openLabel.setVisibility(openLabelVisibility);
        }
        // closeLabel shows the period's title, or null when period is null or not yet set.
        if ((dirtyFlags & 0x404L) != 0L) {
            BindingAdapters.setText(this.closeLabel, periodTitle);
        }
    }

    /**
     * True while any bit is set, including bits for values no view reads.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites any pending bits with 0x400 alone. Because every mask contains 0x400, nothing
     * pending is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every known case reads clickListener at click time and forwards the clicked view, whose tag
     * holds its Period. A null listener or an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 4: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 5: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Routes each id to the setter that notifies with the same id. A null value for a Boolean or
     * Integer id throws NullPointerException on unboxing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (243 == variableId) {
            // No setter exists for this value, so the field, the 0x1 bit, the notification and the
            // rebind are all handled inline.
            marketIconVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(243);
            requestRebind();
        } else if (266 == variableId) {
            setPrice((Double) variable);
        } else if (200 == variableId) {
            setPeriod((Period) variable);
        } else if (130 == variableId) {
            setRefreshing((Boolean) variable);
        } else if (45 == variableId) {
            // accepted but not used by this layout
            ((Boolean) variable).booleanValue();
        } else if (220 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (44 == variableId) {
            // accepted but not used by this layout
            ((Boolean) variable).booleanValue();
        } else if (233 == variableId) {
            setLoading((Boolean) variable);
        } else if (49 == variableId) {
            setChartStart((Integer) variable);
        } else {
            // Any id not matched above is rejected with false.
            if (50 != variableId) {
                return false;
            }
            setChartEnd((Integer) variable);
        }
        return true;
    }

    @Override
    public final void setFavorite(boolean favorite) {}

    @Override
    public final void setLive(boolean live) {}

    @Override
    public final void setChartStart(int chartStart) {
        // Bit 0x100 only reaches the 0x504 tint mask, so changing chartStart never touches text
        // colors.
        this.chartStart = chartStart;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setChartEnd(int chartEnd) {
        // Bit 0x200 only reaches the 0x604 text-color mask.
        this.chartEnd = chartEnd;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // Bit 0x8 feeds the 0x408 mask that swaps the two price labels.
        this.refreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final void setPeriod(Period period) {
        // Bit 0x4 reaches the title, text-color and tint masks together.
        this.period = period;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x20 is in no mask that executeBindings tests. The new listener still applies from
        // the next click, because clicks read the field directly.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(220);
        requestRebind();
    }

    // The same value as the setter it calls.
    @Override
    public final void setStart(int start) {
        setChartStart(start);
    }

    // The same value as the setter it calls.
    @Override
    public final void setEnd(int end) {
        setChartEnd(end);
    }

    // The same value as the setter it calls.
    @Override
    public final void setRefreshable(boolean refreshable) {
        setRefreshing(refreshable);
    }

    // The same value as the setter it calls.
    @Override
    public final void setItem(Period item) {
        setPeriod(item);
    }

    // The same value as the setter it calls.
    @Override
    public final void setListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
