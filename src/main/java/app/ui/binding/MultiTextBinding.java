/*
 * Adds inflaters for the item_transfer_accountfavorite layout on top of BindingBase. The
 * three-argument inflate hands the default component to the four-argument one, which does the
 * inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Base of the favourite transfer account row: BindingBase's title, subtitle, code, note and count,
 * with the inflaters of the row's layout.
 */
public abstract class MultiTextBinding extends BindingBase {

    /**
     * Arguments go to BindingBase in root-then-component order, the reverse of the other bindings
     * here.
     */
    protected MultiTextBinding(View root, Object bindingComponent) {
        super(root, bindingComponent);
    }

    @NonNull
    public static MultiTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class of this layout extends MultiTextBinding.
        return ViewDataBinding.<MultiTextBinding>inflateInternal(inflater,
                R.layout.item_transfer_accountfavorite, root, attachToRoot, component);
    }
}
