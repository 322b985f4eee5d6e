/*
 * Abstract binding base that keeps five public display values and declares a setter for each,
 * leaving subclasses to decide how a set value reaches the views.
 */
package app.ui.binding;

import android.view.View;

public abstract class BindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public String title;
    public String subtitle;
    public String code;
    public String note;
    public int count;

    public BindingBase(View _root, Object _bindingComponent) {
        // Passes the component before the root, the order ViewDataBinding takes, and declares no
        // observed local fields.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setCode(String code);

    public abstract void setCount(int count);

    public abstract void setNote(String note);
}
