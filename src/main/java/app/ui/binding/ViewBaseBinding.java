package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

public abstract class ViewBaseBinding extends j_2 {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The parameter order is root, then component, unlike the other bases here. DEFAULT_INDEX is
     * always passed through.
     */
    public ViewBaseBinding(View root, Object bindingComponent) {
        super(root, DEFAULT_INDEX, bindingComponent);
    }
}
