package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.j_2;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the chart, label and container views. Subclasses hold the loading and expanded state
 * through the two abstract setters.
 */
public abstract class ChartCardBinding extends j_2 {
    public final LineChart chart;
    public final TextView labelView;
    public final LinearLayout container;

    public ChartCardBinding(Object component, View root, LineChart chart, TextView labelView, LinearLayout container) {
        super(root, 0, component);
        this.chart = chart;
        this.labelView = labelView;
        this.container = container;
    }
    public abstract void setLoading(boolean Loading);
    public abstract void setExpanded(boolean Expanded);
}
