/*
 * Base for a card layout holding a button, a container, an icon and three text views, with one
 * bindable string set through an abstract setText. The constructor stores each view as passed and
 * registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {

    public final Button button;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    /**
     * Marked Bindable so listeners can follow the text by property id.
     */
    @Bindable
    public String text;

    public TextCardBinding(Object _bindingComponent, View _root, Button button,
            ConstraintLayout container, ImageView icon, TextView primaryText, TextView secondaryText,
            TextView tertiaryText) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setText(String text);
}
