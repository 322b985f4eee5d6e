/*
 * Wraps the web dialog's loading overlay in one bindable flag: the dialog writes it through
 * setLoading, which forwards to the abstract setChecked so the subclass's setter runs for loading
 * too, and reads it back through getLoading. The inflate and bind helpers create the binding from
 * the dialog_web_fragment layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Base of the web dialog: a loading overlay switched on and off by the checked flag, which the
 * dialog sets as loading.
 */
public abstract class SwitchBinding extends ViewDataBinding {

    /**
     * False until set; getLoading and isChecked both read this field.
     */
    @Bindable
    protected boolean checked;

    protected SwitchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return checked;
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwitchBinding>inflateInternal(inflater,
                R.layout.dialog_web_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the root view itself.
        return ViewDataBinding.<SwitchBinding>inflateInternal(inflater,
                R.layout.dialog_web_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchBinding bind(@NonNull View view) {
        // For a view inflated from dialog_web_fragment this returns its binding, cast to this base
        // class.
        return (SwitchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_web_fragment);
    }

    /** The dialog's loading state is the overlay's checked flag. */
    public boolean getLoading() {
        return checked;
    }

    public void setLoading(boolean loading) {
        // Goes through setChecked rather than writing the field, so the subclass's setter logic
        // runs.
        setChecked(loading);
    }
}
