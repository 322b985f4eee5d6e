/*
 * Exposes one title text view and a bindable title string whose setter a concrete binding
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @Bindable
    public String mTitle;

    /**
     * Nothing in this class writes mTitle into titleView; that is left to the concrete setTitle.
     */
    public TextBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);
}
