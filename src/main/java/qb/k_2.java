package qb;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 7 passes a failed device-environment check to the presenter's error handler. */
public final class k_2 implements Consumer<Throwable> {
    public final int a;
    public final Object b;

    public k_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Throwable error) {
        SelfiePresenter.callOnProcessingError((SelfiePresenter) b, error);
    }
}
