/*
 * Minimal base binding with no views of its own; each constructor tells ViewDataBinding that it
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object component, View anchor, int versionTag) {
        super(component, anchor, 0);
    }

    public PlainBinding(Object component, View anchor) {
        super(component, anchor, 0);
    }

}
