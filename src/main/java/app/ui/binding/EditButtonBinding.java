/*
 * Declares an abstract data binding base that holds two edit text fields and a confirm button,
 * with no observable fields and no variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditButtonBinding extends ViewDataBinding {
    public final AppCompatEditText emailField;
    public final Button confirmButton;
    public final AppCompatEditText passwordField;

    public EditButtonBinding(View view, Button confirmButton, AppCompatEditText emailField, AppCompatEditText passwordField, Object obj) {
        // The trailing binding component argument goes first to ViewDataBinding, and 0 reserves no
        // observable-field slots.
        super(obj, view, 0);
        this.emailField = emailField;
        this.confirmButton = confirmButton;
        this.passwordField = passwordField;
    }
}
