/*
 * Declares the views of a list screen with a header, a footer, a recycler list and an empty-state
 * text, together with three bindable values. These are a click listener, an enabled flag and a
 * label. A subclass supplies the setters that store these values and rebind the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public Boolean mEnabled;

    @Bindable
    public String mLabel;

    public ClickableListBinding(Object _bindingComponent, View _root, LinearLayout header,
            LinearLayout footer, RecyclerView list, TextView emptyText) {
        // Passing 0 observed local fields means only direct setter calls cause a rebind.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.footer = footer;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    /**
     * The Boolean is boxed, so a subclass can receive null as well as true or false.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setLabel(@Nullable String label);

    // Values as the layout binding keeps them.
    protected View.OnClickListener clickListener;
    protected Boolean enabled;
    protected String label;
}
