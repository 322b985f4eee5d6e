/*
 * Base binding for a layout with four text views and an image. It carries a click listener and a
 * label string, and the concrete binding implements their setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding3 extends ViewDataBinding {
    public final AppCompatTextView primaryView;
    public final AppCompatTextView secondaryView;
    public final AppCompatTextView actionView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView footerView;
    /**
     * Null until something assigns it. The field is public, so callers can read it directly.
     */
    public View.OnClickListener clickListener;
    public String labelText;

    public ClickableTextBinding3(Object _bindingComponent, View _root, AppCompatTextView primaryView, AppCompatTextView secondaryView, AppCompatTextView actionView, AppCompatImageView iconView, AppCompatTextView footerView) {
        // No observable local fields are registered, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.footerView = footerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLabelText(String labelText);
}
