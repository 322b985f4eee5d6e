package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.j_2;

public abstract class ImageLabelBinding extends j_2 {
    public static final int LAYOUT_VERSION;
    public final AppCompatImageView iconView;
    public final TextView labelText;

    static {
        LAYOUT_VERSION = 0;
    }

    /**
     * The icon comes before the label in the argument list; both are kept as final fields.
     */
    public ImageLabelBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView) {
        super(view, 0, obj);
        this.iconView = appCompatImageView;
        this.labelText = textView;
    }
}
