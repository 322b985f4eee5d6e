/*
 * Declares a label, an index and a nullable enabled flag, with abstract setters for subclasses.
 * The constructor takes the root first and passes it to ViewDataBinding second.
 */
package app.ui.binding;

import android.view.View;

public abstract class SimpleFormBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public String label;

    public int index;

    public Boolean enabled;

    public SimpleFormBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setLabel(String text);

    public abstract void setIndex(int index);

    public abstract void setEnabled(Boolean enabled);
}
