/*
 * Holds two TextViews, a primary and a secondary label, and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;

    /**
     * The primary label comes first, then the secondary label.
     */
    public TwoTextBaseBinding(Object _bindingComponent, View _root, TextView primaryLabel, TextView secondaryLabel) {
        super(_bindingComponent, _root, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
