/*
 * Declares the view holder for a physical card option layout: a primary button and a title text
 * view, plus the option and enabled values that subclasses set through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.PhysicalCardOption;

public abstract class PhysicalCardOptionBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final TextView titleView;

    protected PhysicalCardOption cardOption;
    public boolean isEnabled;

    /**
     * The parameter named cardOption is the Button stored as primaryButton, and the one named
     * button is the TextView stored as titleView; the 0 tells ViewDataBinding there are no
     * observed local fields.
     */
    public PhysicalCardOptionBinding(View _root, Button cardOption, TextView button, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = cardOption;
        this.titleView = button;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setCardOption(@Nullable PhysicalCardOption cardOption);

    // Values as the layout binding keeps them.
    protected boolean enabled;

    /**
     * This returns the protected enabled field, not isEnabled, so only a subclass writing enabled
     * changes what it reports.
     */
    public boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public PhysicalCardOption getCardOption() {
        return cardOption;
    }
}
