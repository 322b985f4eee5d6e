/*
 * Base binding for a single LinearLayout with four margins and five text values, each set through
 * its own abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MultiFieldBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    /**
     * The margins are boxed Integers, so each one can be null, and null stays distinct from a
     * margin of zero.
     */
    public Integer startMargin;
    public Integer endMargin;
    public Integer topMargin;
    public Integer bottomMargin;
    public String titleText;
    public String subtitleText;
    public String captionText;
    public String footerText;
    public String badgeText;

    public MultiFieldBinding(Object component, View root, LinearLayout rootLayout) {
        // Zero observable local fields, so no field here is watched for changes.
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setStartMargin(Integer startMargin);

    public abstract void setEndMargin(Integer endMargin);

    public abstract void setTopMargin(Integer topMargin);

    public abstract void setBottomMargin(Integer bottomMargin);

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setCaptionText(String captionText);

    public abstract void setFooterText(String footerText);

    public abstract void setBadgeText(String badgeText);
}
