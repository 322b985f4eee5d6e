/*
 * Abstract data binding for a labelled text input: the constructor stores the input view, its
 * label TextView and the LinearLayout around them in final fields, while the mutable text, state
 * and flag fields and the abstract setters are left for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.views.EditTextBackEvent;

public abstract class EditTextInputBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final TextView label;
    public final LinearLayout container;
    public String firstText, secondText, hintText;
    public int state;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean enabledFlag;
    public final EditTextBackEvent input;
    static {
        DEFAULT_INDEX = 0;
    }

    public EditTextInputBinding(Object bindingComponent, View root, EditTextBackEvent editTextBackEvent, TextView textView, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.input = editTextBackEvent;
        this.label = textView;
        this.container = linearLayout;
    }

    public abstract void clearInput();

    public abstract void setHint(String str);

    public abstract void setTitle(String str);

    public abstract void setErrorText(String str);

    public abstract void setMaxLength(int i);
}
