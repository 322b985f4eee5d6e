package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares two text views and two bindable values, a click listener and a label, for a row of left
 * and right text. A subclass supplies the setters that store these values and rebind the views.
 */
public abstract class ClickableTextBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public String mLabel;

    public ClickableTextBinding4(Object _bindingComponent, View _root,
            AppCompatTextView leftText, AppCompatTextView rightText) {
        // The 0 means the binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * A subclass decides which of the two text views receives the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLabel(@Nullable String label);

    // Values as the layout binding keeps them.
    protected View.OnClickListener clickListener;
    protected String label;
}
