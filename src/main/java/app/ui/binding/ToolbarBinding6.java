/*
 * Abstract binding base that keeps one Toolbar from its layout and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding6 extends androidx.databinding.ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarBinding6(Object obj, View view, Toolbar toolbar2) {
        super(obj, view, 0);
        this.toolbar = toolbar2;
    }
}
