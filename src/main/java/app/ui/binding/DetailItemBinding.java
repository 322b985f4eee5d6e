package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Abstract base holding title, subtitle, hint and kind. Subclasses implement setters for all but
 * hint. DEFAULT_KIND is 0.
 */
public abstract class DetailItemBinding extends j_2 {
    public static final int DEFAULT_KIND;
    public String hint;
    public String subtitle;
    public String title;
    public int kind;

    static {
        DEFAULT_KIND = 0;
    }

    public DetailItemBinding(View view, Object component) {
        super(view, 0, component);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setKind(int kind);

    public abstract void setTitle(String title);
}
