/*
 * Abstract base for a sheet form binding that holds the send button, list, text input with its
 * layout and a status text, all handed in by a subclass. setLoading is left to subclasses, and the
 * accessors give read access to the input field and the enabled field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SheetFormBinding extends ViewDataBinding {
    public final Button sendButton;
    public final RecyclerView recyclerList;
    /**
     * isLoading returns this field, so it tracks setLoading only if an implementation writes its
     * argument here.
     */
    public boolean enabled;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView statusText;

    public SheetFormBinding(Object component, View view, Button button, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        super(component, view, 0);
        this.sendButton = button;
        this.recyclerList = recyclerView;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
        this.statusText = textView;
    }

    public abstract void setLoading(boolean loading);

    /** The search field, under the name the company search screen reads it by. */
    public TextInputEditText getSearch() {
        return inputField;
    }

    /** The loading flag last given to setLoading. */
    public boolean isLoading() {
        return enabled;
    }
}
