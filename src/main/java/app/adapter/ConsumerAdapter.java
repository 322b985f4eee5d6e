package app.adapter;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer bound to a target; {@code kind} selects the handler. Kind 5 passes each zipped
 * image/flag pair to the ID capture presenter.
 */
public final class ConsumerAdapter implements Consumer<Object> {

    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        BaseValidationPresenter.cancelFromDisposable((BaseValidationPresenter) target, (Pair) value);
    }
}
