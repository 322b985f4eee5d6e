package app.ui.binding;

import android.view.View;

/**
 * text starts null, and subclasses must define setText.
 */
public abstract class TextBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public String text;

    public TextBinding3(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setText(String text);
}
