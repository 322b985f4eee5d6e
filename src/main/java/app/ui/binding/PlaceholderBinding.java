package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Binding with no view fields; only the root view goes to the parent.
 */
public abstract class PlaceholderBinding extends j_2 {
    public static final int LAYOUT_VERSION;

    static {
        LAYOUT_VERSION = 0;
    }

    public PlaceholderBinding(Object obj, View view) {
        super(view, 0, obj);
    }
}
