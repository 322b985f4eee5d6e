package adapter;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer bound to a target; {@code kind} selects the handler. Kind 10 hands the error of
 * the device environment check to the ID capture presenter.
 */
public final class FunctionAdapter implements Consumer<Throwable> {

    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeScanErrorHandler((BaseValidationPresenter) target, error);
    }
}
