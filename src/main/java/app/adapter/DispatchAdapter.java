package app.adapter;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer bound to a target; {@code kind} selects the handler. Kind 7 reports a failed
 * capture timer to the ID capture presenter.
 */
public final class DispatchAdapter implements Consumer<Throwable> {

    public final int kind;
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeOnCaptureError((BaseValidationPresenter) target, error);
    }
}
