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

    /** The two texts as the add-favourite dialog names them: its close and done actions. */
    public TextView getCloseButton() {
        return firstText;
    }

    public TextView getDoneButton() {
        return secondText;
    }

    /** The dialog's variables under its names: amount, name and number are first, second and third. */
    public void setAmount(String amount) {
        setFirst(amount);
    }

    public String getAmount() {
        return mFirstText;
    }

    public void setName(String name) {
        setSecond(name);
    }

    public String getName() {
        return mSecondText;
    }

    public void setNumber(String number) {
        setThird(number);
    }

    public String getNumber() {
        return mThirdText;
    }

    /** Inflates dialog_transfer_addfavorite, the layout the mapper gives this binding's subclass. */
    @androidx.annotation.NonNull
    public static TwoTextBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoTextBinding4>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_transfer_addfavorite, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
