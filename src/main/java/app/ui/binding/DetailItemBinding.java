/*
 * Abstract binding base holding title, subtitle, hint text and an integer kind; subclasses
 * implement the setters, and DEFAULT_KIND is fixed at zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {
    public static final int DEFAULT_KIND;
    public String hint;
    public String subtitle;
    public String title;
    public int kind;

    static {
        DEFAULT_KIND = 0;
    }

    public DetailItemBinding(View view, Object component) {
        super(component, view, 0);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setKind(int kind);

    public abstract void setTitle(String title);
}
