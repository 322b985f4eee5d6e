package t9;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Lambda group of error consumers for the device-environment checks: id 9 (SelfieActivity) logs
 * the error, id 10 (SelfiePresenter) hands it to the presenter's Boolean-check error handler.
 */
public final class j_2 implements Consumer<Throwable> {
    public final int a;

    public j_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        switch (a) {
            case 10:
                SelfiePresenter.callOnBooleanError(error);
                break;
            default:
                Timber.e(error);
                break;
        }
    }
}
