package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Basic data binding for two text views.
 */
public abstract class TwoTextBinding4 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public String mFirstText;

    public String mSecondText;

    /**
     * The third value has no matching view among the two held here.
     */
    public String mThirdText;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Argument order is component then root view, the reverse of SingleTextBinding2.
     */
    public TwoTextBinding4(Object component, View binding,
                           TextView firstText,
                           TextView secondText) {
        super(component, binding, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setFirst(String text);

    public abstract void setSecond(String text);

    public abstract void setThird(String text);
}
