/*
 * Base binding for an icon and a label, with three text values and an expanded flag passed in
 * through abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public String titleText;
    public String subtitleText;
    public String captionText;
    /**
     * A primitive boolean, so it is false until assigned.
     */
    public boolean expanded;

    public ImageTitleBinding(Object component, View root,
                             AppCompatImageView iconView, AppCompatTextView labelView) {
        // No observable local fields are registered.
        super(component, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setCaptionText(String captionText);

    public abstract void setExpanded(boolean expanded);
}
