/*
 * Abstract data-binding holder that exposes one Button from the inflated layout and tells its base
 * there are no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final Button actionButton;

    public ActionButtonBinding2(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.actionButton = button;
    }
}
