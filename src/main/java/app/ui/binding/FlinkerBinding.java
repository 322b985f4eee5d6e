package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.inside.Flinker;

/**
 * Base of the Flinker list row: the row's list position and the Flinker it shows.
 */
public abstract class FlinkerBinding extends ViewDataBinding {

    protected int position;

    protected Flinker flinker;

    protected FlinkerBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFlinker(Flinker flinker);

    public Flinker getFlinker() {
        return flinker;
    }

    public int getPosition() {
        return position;
    }
}
