package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two buttons and five bindable values. Subclasses store each setter's value in the matching
 * m field.
 */
public abstract class ButtonPairBinding5 extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;

    public String mLabel;
    public View.OnClickListener mClickHandler;
    public String mHint;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean mEnabledFlag;
    public String mSubtitle;

    public ButtonPairBinding5(Object _bindingComponent, View _root
        , Button firstButton
        , Button secondButton
    ) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setLabel(String Label);

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public abstract void setHint(String Hint);

    public abstract void setEnabledFlag(Boolean EnabledFlag);

    public abstract void setSubtitle(String Subtitle);
}
