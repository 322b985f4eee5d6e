/*
 * Base binding for a layout with a button, a title and a subtitle. It keeps the three views and
 * the title, subtitle and button label values, and leaves the setters abstract so a subclass
 * decides how each value reaches its view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Backing values for the abstract setters; this base class only declares them and never reads
     * them.
     */
    @Nullable
    public String mTitle;
    @Nullable
    public String mSubtitle;
    @Nullable
    public String mButtonLabel;

    public ButtonTextBinding5(
            Object bindingComponent,
            View root_,
            AppCompatButton actionButton,
            AppCompatTextView titleText,
            TextView subtitleText
    ) {
        super(
                bindingComponent,
                root_,
                0
        );
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(
            @Nullable
            String title
    );

    public abstract void setSubtitle(
            @Nullable
            String subtitle
    );

    public abstract void setButtonLabel(
            @Nullable
            String buttonLabel
    );
}
