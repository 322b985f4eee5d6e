/*
 * Base binding for a layout with two buttons and two text views. It holds a click listener and two
 * strings, and their setters are left to the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Public and null until something assigns it, so callers can read it directly.
     */
    public View.OnClickListener clickListener;
    public String titleText;
    public String subtitleText;

    public ButtonPairBinding2(Object component,
                              View root,
                              Button primaryButton,
                              Button secondaryButton,
                              AppCompatTextView titleView,
                              AppCompatTextView subtitleView) {
        // The zero is the count of observable local fields, so this base watches no field for
        // changes.
        super(component, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);
}
