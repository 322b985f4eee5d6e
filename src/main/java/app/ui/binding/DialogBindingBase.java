/*
 * Holds a dialog's confirm button and its title and subtitle text views, all fixed at
 * construction, plus an enabled value that subclasses set through setEnabled.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogBindingBase extends androidx.databinding.ViewDataBinding {

    // Class attributes
    public static final int NO_ID = 0;

    /**
     * This is a boxed Boolean, so it starts as null and can hold null as well as true or false.
     */
    public Boolean enabled;

    // UI components
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public DialogBindingBase(Object component, View view, AppCompatButton confirmButton,
                                AppCompatTextView titleView, AppCompatTextView subtitleView){
        super(component, view, 0);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setEnabled(Boolean enabled);

}
