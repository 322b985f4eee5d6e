package callback;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Runs when the auto-shutter timer of the ID capture fires: the presenter takes the picture as if
 * the time had run out. The id names the timer the presenter started.
 */
public final class TimerCallback implements Consumer<Long> {

    private final int id;
    private final BaseValidationPresenter presenter;

    public TimerCallback(int id, BaseValidationPresenter presenter) {
        this.id = id;
        this.presenter = presenter;
    }

    public int getId() {
        return id;
    }

    @Override
    public void accept(Long tick) {
        presenter.autoShutterTimerElapsed();
    }
}
