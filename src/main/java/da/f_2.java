package da;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 1 hands the test-mode timer tick to the presenter. */
public final class f_2 implements Consumer<Long> {
    public final int a;
    public final Object b;

    public f_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Long tick) {
        BaseValidationPresenter.invokeOnTimerTick((BaseValidationPresenter) b, tick);
    }
}
