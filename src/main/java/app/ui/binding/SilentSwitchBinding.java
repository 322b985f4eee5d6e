/*
 * Base for a settings block with three row layouts and two switches, each set once by the
 * constructor. It adds a silentEnabled flag and abstract setters for silent mode and notifications
 * that a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.views.SilentSwitch;

public abstract class SilentSwitchBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final SilentSwitch firstSwitch;
    public final SilentSwitch secondSwitch;

    /**
     * Public and not final, unlike the views, and nothing in this class writes it.
     */
    public boolean silentEnabled;

    public SilentSwitchBinding(Object component, View anchor,
            LinearLayout bindingView1, LinearLayout bindingView2, LinearLayout bindingView3,
            SilentSwitch bindingView4, SilentSwitch bindingView5) {
        super(component, anchor, 0);
        firstLayout = bindingView1;
        secondLayout = bindingView2;
        thirdLayout = bindingView3;
        firstSwitch = bindingView4;
        secondSwitch = bindingView5;
    }

    public abstract void setSilentEnabled(boolean value);

    public abstract void setNotificationsEnabled(boolean value);

}
