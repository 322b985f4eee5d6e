package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Base binding holding one bindable text.
 */
public abstract class SingleTextBinding2 extends j_2 {
    public static final int DEFAULT_FLAG = 0;

    public String mText;

    /**
     * Takes the view first and the component second, the reverse of sibling bindings.
     */
    public SingleTextBinding2(View view, Object component) {
        super(view, 0, component);
    }

    public abstract void setText(String text);
}
