/*
 * Abstract binding for a card that holds a line chart, a label and a container, with zero observed
 * local fields. Subclasses implement a loading flag and an expanded flag, each with a setter and a
 * getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartCardBinding extends ViewDataBinding {
    public final LineChart chart;
    public final TextView labelView;
    public final LinearLayout container;

    public ChartCardBinding(Object component, View root, LineChart chart, TextView labelView, LinearLayout container) {
        super(component, root, 0);
        this.chart = chart;
        this.labelView = labelView;
        this.container = container;
    }
    public abstract void setLoading(boolean Loading);
    public abstract void setExpanded(boolean Expanded);

    /** Read sides of the two flags, so callers can set them as properties. */
    public abstract boolean getLoading();

    public abstract boolean getExpanded();
}
