/*
 * Holds the two constraint-layout Group views of a layout, and two public flags for whether each
 * group is visible. It declares no setters, so the flags are plain fields that callers write
 * directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;

public abstract class AbstractGroupsBinding extends androidx.databinding.ViewDataBinding {

    public boolean firstGroupVisible;
    public boolean secondGroupVisible;
    public final Group firstGroup;
    public final Group secondGroup;

    public AbstractGroupsBinding(Object _bindingComponent, View _root
                          , Group firstGroup, Group secondGroup
                          ) {
         // Zero local fields: this binding observes nothing itself.
         super(_bindingComponent, _root, 0);
         this.firstGroup = firstGroup;
         this.secondGroup = secondGroup;
    }
}
