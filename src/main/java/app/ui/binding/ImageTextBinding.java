/*
 * Declares an abstract binding base holding an action button, an input field, an icon and three
 * text views. It has a public label and an abstract setLabel() for subclasses to bind it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final EditText inputField;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    /**
     * Public and mutable, so writing it directly bypasses whatever setLabel() does in a subclass.
     */
    public String label;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(Object obj, View view, AppCompatButton actionButton, EditText inputField, ImageView iconView, TextView titleView, TextView subtitleView, TextView detailView) {
        // 0 means this base tracks no observable fields.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setLabel(@Nullable String str);
}
