package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.movements2.MovementsViewModel;

/**
 * item starts null and enabled starts false until their setters run. The three views are final
 * once constructed.
 */
public abstract class InputBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    public final Button submitButton;
    public final RecyclerView list;
    public final AppCompatEditText input;
    // variables
    public MovementsViewModel item;
    public boolean enabled;

    public InputBinding3(Object _bindingComponent, View _root
        , Button submitButton, RecyclerView list, AppCompatEditText input) {
        // Views are assigned after the superclass constructor returns.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.list = list;
        this.input = input;
    }

    public abstract void setItem(MovementsViewModel item);

    public abstract void setEnabled(boolean enabled);
}
