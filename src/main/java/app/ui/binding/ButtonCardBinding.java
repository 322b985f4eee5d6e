package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an action button and two ConstraintLayout cards. Arguments go button, bottom, top;
 * swapping the cards still compiles.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout bottomCard;
    @NonNull
    public final ConstraintLayout topCard;

    public ButtonCardBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, ConstraintLayout bottomCard, ConstraintLayout topCard) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.bottomCard = bottomCard;
        this.topCard = topCard;
    }

    // The names the success screen (MigrationOutFlinkFragment) uses: the two cards in the
    // alphabetical order of those names (viewSyleno, viewZennetra), and the root as container.

    public ConstraintLayout getViewSyleno() {
        return bottomCard;
    }

    public ConstraintLayout getViewZennetra() {
        return topCard;
    }

    public View getContainer() {
        return getRoot();
    }
}
