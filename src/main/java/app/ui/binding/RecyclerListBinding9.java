/*
 * Abstract holder for a list section: an icon, a container, a RecyclerView, and title and subtitle
 * texts, with a visible flag that a subclass applies through setVisible. The constructor only
 * stores the views it is given, and the base class is told to track no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding9 extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final RecyclerView list;
    public final TextView titleText;
    public final TextView subtitleText;

    // variables
    public boolean mVisible;

    public RecyclerListBinding9(Object _bindingComponent, View _root, ImageView icon, LinearLayout container, RecyclerView list, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setVisible(boolean visible);

    // Values as the layout binding keeps them.
    protected boolean visible;
}
