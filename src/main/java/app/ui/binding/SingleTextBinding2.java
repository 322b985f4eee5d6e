package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one bindable text.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public String mText;

    /**
     * Takes the view first and the component second, the reverse of sibling bindings.
     */
    public SingleTextBinding2(View view, Object component) {
        super(component, view, 0);
    }

    public abstract void setText(String text);
}
