/*
 * Holds the action button and RecyclerView of a list layout for a data-binding subclass, and
 * returns the same two views again under the stock-choice screen's names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractButtonListBinding extends ViewDataBinding
{
    public final AppCompatButton actionButton;
    public final RecyclerView list;
    
    public AbstractButtonListBinding(final Object bindingComponent, final View view, final AppCompatButton actionButton, final RecyclerView list) {
        // The 0 reserves no observable-field slots, so nothing in this layout is watched for
        // changes.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.list = list;
    }

    // The views under the names the stock-choice screen uses.

    public AppCompatButton getBtNext() { return actionButton; }

    public RecyclerView getRvChooseStock() { return list; }
}
