/*
 * Base binding carrying one physical card option, set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.PhysicalCardOption;

public abstract class PhysicalCardOptionBinding2 extends ViewDataBinding {
    public static final int defaultValue = 0;
    public PhysicalCardOption cardOption;

    public PhysicalCardOptionBinding2(View root, Object component) {
        // The constructor takes root before component but passes them to ViewDataBinding in the
        // component, root order it expects.
        super(component, root, 0);
    }

    public abstract void setCardOption(PhysicalCardOption cardOption);
}
