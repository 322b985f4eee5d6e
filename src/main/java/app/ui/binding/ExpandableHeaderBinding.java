/*
 * Abstract data binding for a collapsible section: a header row with an expand icon and a title, a
 * body layout and a shadow view, all fixed at construction. A subclass implements setLevel and
 * setExpanded, and setStepIndex passes its argument to setLevel unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.zagum.expandicon.ExpandIconView;
import com.loopeer.shadow.ShadowView;

public abstract class ExpandableHeaderBinding extends ViewDataBinding {
    public final ExpandIconView expandIcon;
    public final LinearLayout header;
    public final LinearLayout body;
    public final ShadowView shadow;
    public final TextView titleView;
    public int level;
    /**
     * Boxed, so besides true and false it can hold null.
     */
    public Boolean expanded;

    public ExpandableHeaderBinding(Object bindingComponent, View root, ExpandIconView expandIconView, LinearLayout headerLayout, LinearLayout bodyLayout, ShadowView shadowView, TextView titleTextView) {
        super(bindingComponent, root, 0);
        this.expandIcon = expandIconView;
        this.header = headerLayout;
        this.body = bodyLayout;
        this.shadow = shadowView;
        this.titleView = titleTextView;
    }

    public abstract void setLevel(int i);
    public abstract void setExpanded(Boolean bool);

    // The home screen's empty panel is this layout; its step index is the level that the layout shows.
    public void setStepIndex(int stepIndex) {
        setLevel(stepIndex);
    }
}
