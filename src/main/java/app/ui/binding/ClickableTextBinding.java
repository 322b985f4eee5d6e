/*
 * Holds three text views of a layout and declares setters for a highlighted flag and a click
 * listener, which a concrete binding implements; setLabel writes directly into the title view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public boolean highlighted;

    public View.OnClickListener clickListener;

    public ClickableTextBinding(Object _bindingComponent, View _root,
            AppCompatTextView actionText, AppCompatTextView subtitleText,
            AppCompatTextView titleText) {
        // 0 is the local field count, so this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    /** The sheet's title text, under the name the image chooser sets it with. */
    public void setLabel(String label) {
        titleText.setText(label);
    }
}
