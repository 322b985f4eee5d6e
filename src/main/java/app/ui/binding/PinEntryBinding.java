package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

/**
 * Subclasses implement setLoading and setNumber. loading and number hold the last values.
 */
public abstract class PinEntryBinding extends ViewDataBinding {

    public final TextView titleText;


    public final Button secondaryButton;

    public final PinView pinView;

    public final Button primaryButton;
    public final TextView subtitleText;
    public final TextView messageText;

    public boolean loading;
    public String number;
    /**
     * Argument order is title, secondary button, pin view, primary button, subtitle, message.
     */
    public PinEntryBinding(Object bindingGarbage,
            View anchor,
            TextView bindingView1,
            Button bindingView2,
            PinView bindingView3,
            Button bindingView4,
            TextView bindingView5,
            TextView bindingView6) {
        super(bindingGarbage, anchor, 0);
        titleText = bindingView1;
        secondaryButton = bindingView2;
        pinView = bindingView3;
        primaryButton = bindingView4;
        // The primary button is also the resend button of the pin layout.
        resendButton = bindingView4;
        subtitleText = bindingView5;
        messageText = bindingView6;
    }

    public abstract void setLoading(boolean value);

    public abstract void setNumber(String value);

    // Setters of the layout binding.
    public abstract void setPin(String string);

    // The resend button and the values as the pin layout's binding keeps them.
    public Button resendButton;
    protected boolean valid;
    protected String pinValue;

    /** The subtitle, under the name the verification screens use. */
    public TextView getSubtitle() { return subtitleText; }

    /** The continue button (the primary one resends), under the name the verification screens use. */
    public Button getNext() { return secondaryButton; }

    /** The pin layout's text value (the error shown under the entry); setPin writes it. */
    public String getPin() { return pinValue; }

    /** The error text, under the name the verification screens use. */
    public TextView getTveError() { return messageText; }

    /** The continue button, under the name the registry verification screen uses. */
    public Button getVerifyButton() { return secondaryButton; }
}
