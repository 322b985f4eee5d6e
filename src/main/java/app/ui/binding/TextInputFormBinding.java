package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract form binding. Title and message are set as resource ids and the hint as text.
 */
public abstract class TextInputFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public final TextView messageView;

    public final TextInputLayout inputLayout;

    public final Button submitButton;

    public final TextInputEditText inputEdit;

    public final TextView errorView;

    public TextInputFormBinding(Object obj, View view, TextView titleView, TextView messageView, TextInputLayout inputLayout, Button submitButton, TextInputEditText inputEdit, TextView errorView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.errorView = errorView;
    }

    /**
     * Both resource ids keep the int default of 0 until their setters run.
     */
    public int titleResId;

    public int messageResId;

    /**
     * Holds whatever string setHint receives, which may be null.
     */
    public String hint;

    public abstract void setTitleResId(int prev_list);

    public abstract void setMessageResId(int value);

    public abstract void setHint(String phoneCountryCodeHint);

    /** The view with id country (slot 4), under the name the phone screens use. */
    public TextView getCountry() { return titleView; }

    /** The phone number field, under the name the phone screens use. */
    public TextInputEditText getPhone() { return inputEdit; }

    /** The layout around the phone field, under the name the phone screens use. */
    public TextInputLayout getInputLayoutPhone() { return inputLayout; }

    /** The view with id error (slot 6), under the name the phone screens use. */
    public TextView getError() { return messageView; }

    /** The continue button, under the name the phone screens use. */
    public Button getNext() { return submitButton; }
}
