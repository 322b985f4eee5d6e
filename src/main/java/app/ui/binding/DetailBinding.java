/*
 * Declares a header layout with a container, a footer, three images and two texts, plus a bindable
 * title and count. A subclass implements the setters that store these values and rebind. setEmail
 * and setStatus forward to those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @Bindable
    public String mTitle;

    @Bindable
    public int mCount;

    public DetailBinding(Object _bindingComponent, View _root, LinearLayout container,
            LinearLayout footer, ImageView icon, ImageView leftIcon, ImageView rightIcon,
            TextView primaryText, TextView secondaryText) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.footer = footer;
        this.icon = icon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Count is a primitive int, so it cannot be null and starts at 0.
     */
    public abstract void setCount(int count);

    // Values as the layout binding keeps them.
    protected String title;
    protected int count;

    // The account screen's top bar shows the user's email as its title and the account status as its count.
    public void setEmail(@Nullable String email) {
        setTitle(email);
    }

    public void setStatus(int status) {
        // The status is passed through unchanged, so the count view shows the raw status number.
        setCount(status);
    }
}
