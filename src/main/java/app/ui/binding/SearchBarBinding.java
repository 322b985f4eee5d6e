package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import viewmodel.login.ForgotPasswordViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final Button applyButton;
    public final ImageView clearIcon;
    public final TextView emptyText;
    /**
     * Unlike the final view fields, these two are variables whose setters the subclass implements.
     */
    public ForgotPasswordViewModel filter;
    public boolean loading;
    public final ImageView searchIcon;
    public final TextInputEditText searchInput;

    /**
     * Both icons are ImageView, so swapping clearIcon and searchIcon at the call site compiles yet
     * binds the wrong views.
     */
    public SearchBarBinding(Object obj, View view, ImageView imageView, TextInputEditText textInputEditText, ImageView imageView2, Button button, TextView textView) {
        super(obj, view, 1);
        this.clearIcon = imageView;
        this.searchInput = textInputEditText;
        this.searchIcon = imageView2;
        this.applyButton = button;
        this.emptyText = textView;
    }

    public abstract void setFilter(ForgotPasswordViewModel forgotPasswordViewModel);

    public abstract void setLoading(boolean loading);

    /** Read side of setLoading, so the screen reads and writes isLoading as a property. */
    public boolean isLoading() { return loading; }

    /** The send button and the email field, under the names the forgot-password screen uses. */
    public Button getSend() { return applyButton; }
    public TextInputEditText getEmail() { return searchInput; }
}
