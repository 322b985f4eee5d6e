/*
 * Abstract binding for a detail screen with a toolbar and four text views. It also holds an
 * amount, hint, name, subtitle and enabled flag whose setters a generated subclass implements.
 * inflate() builds it from its layout through the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarDetailBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final TextView firstView;

    public final TextView fourthView;

    public final Toolbar toolbar;

    public final TextView secondView;

    public final TextView thirdView;

    public double amount;

    public String hint;

    public String name;

    public String subtitle;

    public boolean enabled;

    public ToolbarDetailBinding(Object bindingComponent, View view, TextView textView, TextView textView2, Toolbar toolbar2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, 0);
        this.firstView = textView;
        this.secondView = textView2;
        this.toolbar = toolbar2;
        this.thirdView = textView3;
        this.fourthView = textView4;
    }

    public abstract void setAmount(double amount);

    public abstract void setEnabled(boolean enabled);

    public abstract void setHint(String str);

    public abstract void setName(String str);

    public abstract void setSubtitle(String str);

    /** Inflates fragment_witdrawal_detail_syleno, whose generated binding is this class's subclass. */
    @androidx.annotation.NonNull
    public static ToolbarDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates with the given root and attachToRoot and returns the layout's
        // generated binding as this type.
        return androidx.databinding.ViewDataBinding.<ToolbarDetailBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_witdrawal_detail_syleno, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public boolean isEnabled() {
        // Returns the field as last stored; setEnabled is abstract and decides how the field is
        // set.
        return enabled;
    }
}
