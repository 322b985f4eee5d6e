package app.adapter;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 6 passes a failed device-environment check to the selfie presenter's error handler. */
public final class PresenterConsumer implements Consumer<Throwable> {
    public final int a;
    public final Object b;

    public PresenterConsumer(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Throwable error) {
        SelfiePresenter.callOnProcessingError((SelfiePresenter) b, error);
    }
}
