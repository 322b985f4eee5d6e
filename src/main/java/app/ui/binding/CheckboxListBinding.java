/*
 * Abstract binding base for a screen with a checkbox, an action button, a recycler and two text
 * views, and some of them are also reachable through getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckboxListBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final Button actionButton;

    public final RecyclerView itemsRecycler;

    public final TextView titleText;

    public final TextView subtitleText;

    public CheckboxListBinding(
            Object bindings,
            View root,
            AppCompatCheckBox checkBox,
            Button actionButton,
            RecyclerView itemsRecycler,
            TextView titleText,
            TextView subtitleText
    ) {
        // Observes no local fields; the subclass locates every view and passes it in.
        super(bindings, root, 0);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The views under the names the migration terms screen uses. */
    public Button getNext() {
        return actionButton;
    }

    public AppCompatCheckBox getCbTerms() {
        return checkBox;
    }

    /**
     * Returns the view passed in as subtitleText, which is the last constructor argument.
     */
    public TextView getTxtTitle() {
        return subtitleText;
    }
}
