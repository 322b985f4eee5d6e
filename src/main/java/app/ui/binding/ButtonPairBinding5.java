/*
 * Declares two buttons and five bound values for a layout binding: label, click handler, hint,
 * enabled flag and subtitle, whose setters a subclass supplies. The getters return the protected
 * fields as they stand, so each reads null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding5 extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;

    protected String label;
    protected View.OnClickListener clickHandler;
    protected String hint;
    protected Boolean enabledFlag;
    protected String subtitle;

    public ButtonPairBinding5(Object _bindingComponent, View _root
        , Button firstButton
        , Button secondButton
    ) {
        // The 0 is the count of local observable fields ViewDataBinding sets up listeners for, so
        // none are watched here.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setLabel(String Label);

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public abstract void setHint(String Hint);

    public abstract void setEnabledFlag(Boolean EnabledFlag);

    public abstract void setSubtitle(String Subtitle);

    // Getters of the bound values, so Kotlin reads and writes them as properties.
    public String getLabel() { return label; }
    public String getHint() { return hint; }
    public Boolean getEnabledFlag() { return enabledFlag; }
    public String getSubtitle() { return subtitle; }
    /**
     * Returns the same field that setClickHandler's subclass body may write; there is no separate
     * listener field.
     */
    public View.OnClickListener getClickListener() { return clickHandler; }
    /**
     * Goes through the abstract setClickHandler, so whatever the subclass does there also runs for
     * callers that use the clickListener name.
     */
    public void setClickListener(View.OnClickListener clickListener) { setClickHandler(clickListener); }
}
