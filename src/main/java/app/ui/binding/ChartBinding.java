/*
 * Abstract binding for section_periodgraph_home that holds the line chart and its LinearLayout
 * container as final views. It also keeps the loading, value and showChart variables in @Bindable
 * fields. Subclasses supply the setters, and the getters here only read the protected fields.
 * Before any setter runs, the getters therefore return false, null and false. inflate asks the
 * framework to build the concrete binding for the layout and returns it typed as this base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zennetra.android_app.R;

/**
 * Base of the period graph: the line chart and its container, bound from a loading flag, the value
 * shown and whether the chart is shown.
 */
public abstract class ChartBinding extends ViewDataBinding {

    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LinearLayout chartContainer;

    @Bindable
    protected boolean mLoading;
    @Bindable
    protected Double mValue;
    @Bindable
    protected boolean mShowChart;

    protected ChartBinding(Object bindingComponent, View root, LineChart lineChart,
            LinearLayout chartContainer) {
        super(bindingComponent, root, 0);
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
    }

    public abstract void setLoading(boolean loading);

    /**
     * null is accepted, and getValue returns null until a non-null value has been stored.
     */
    public abstract void setValue(@Nullable Double value);

    public abstract void setShowChart(boolean showChart);

    /** The chart, under the name the chart controller uses. */
    @NonNull
    public LineChart getChart() {
        return lineChart;
    }

    public boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public Double getValue() {
        return mValue;
    }

    public boolean getShowChart() {
        return mShowChart;
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The framework picks the concrete class from the layout id, so the result is typed as
        // ChartBinding only if that layout's binding extends this base.
        return ViewDataBinding.<ChartBinding>inflateInternal(inflater,
                R.layout.section_periodgraph_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
