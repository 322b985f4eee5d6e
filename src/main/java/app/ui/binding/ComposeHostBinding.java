package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.j_2;

public abstract class ComposeHostBinding extends j_2 {
    public static final int LAYOUT_VERSION;
    /**
     * Final; the constructor stores the ComposeView passed in and nothing replaces it.
     */
    public final ComposeView composeHost;

    static {
        LAYOUT_VERSION = 0;
    }

    public ComposeHostBinding(Object obj, View view, ComposeView composeView) {
        super(view, 0, obj);
        this.composeHost = composeView;
    }
}
