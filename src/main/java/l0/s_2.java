package l0;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 3 logs a preview-frame error of BaseValidationPresenter. */
public final class s_2 implements Consumer<Throwable> {
    public final int a;

    public s_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeLogError(error);
    }
}
