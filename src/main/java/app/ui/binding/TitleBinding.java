/*
 * Holds a title view and, depending on the constructor used, a header view and a container, both
 * kept as untyped Object fields. The three-argument form sets neither, and the four-argument form
 * sets only mHeader, so the fields not given stay null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public Object mHeader;

    public Object mContainer;

    public final TextView title;

    public TitleBinding(Object _bindingComponent, View _root, View root2, ViewGroup container,
            TextView title) {
        super(_bindingComponent, _root, 0);
        // root2 becomes mHeader and container becomes mContainer, next to the title.
        this.mHeader = root2;
        this.mContainer = container;
        this.title = title;
    }

    public TitleBinding(Object _bindingComponent, View _root, View mHeader, TextView title) {
        super(_bindingComponent, _root, 0);
        this.mHeader = mHeader;
        this.title = title;
    }

    public TitleBinding(Object _bindingComponent, View _root, TextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
    // Values as the clickable container's binding keeps them: its click listener and its text.
    protected Object header;
    protected Object container;
}
