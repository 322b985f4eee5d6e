package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The binding of activity_enable_card, which EnableCardActivity declares as a ButtonBinding: it
 * holds the screen's button (tag binding_1) and binds no variable, so the screen shows as its
 * layout draws it.
 */
public final class EnableCardBindingImpl extends ButtonBinding {

    public EnableCardBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private EnableCardBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[1]);
        ((View) bindings[0]).setTag((Object) null);
        this.button.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
