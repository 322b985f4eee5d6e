/*
 * Declares a binding base with one text value whose setter a subclass supplies, and a static
 * inflate that builds the dialog layout through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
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
     * The view comes first and the component second, the reverse of the ViewDataBinding order it
     * forwards.
     */
    public SingleTextBinding2(View view, Object component) {
        super(component, view, 0);
    }

    public abstract void setText(String text);

    /** Inflates the dialog_loader_progress layout, whose binding is this class. */
    public static SingleTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; the result is whatever
        // binding the mapper makes for that layout, typed as this class.
        return ViewDataBinding.<SingleTextBinding2>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_loader_progress, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
